import c.b.DrawableIds;
import c.b.LayoutIds;

/**
 * Prints, for each id on the command line, the name of the constant that it matches, through one
 * switch whose case labels are a few DrawableIds and LayoutIds constants.
 */
public class Example {
    public static void main(String[] args) {
        for (String arg : args) {
            // A non-numeric argument makes parseInt throw NumberFormatException, which ends the
            // run.
            int id = Integer.parseInt(arg);
            // Case labels must be compile-time constants with distinct values, so two of these ids
            // sharing a value would stop this compiling.
            String name = switch (id) {
                case DrawableIds.abc_vector_test -> "DrawableIds.abc_vector_test";
                case DrawableIds.notification_bg -> "DrawableIds.notification_bg";
                case DrawableIds.tooltip_frame_light -> "DrawableIds.tooltip_frame_light";
                case LayoutIds.abc_action_bar_title_item -> "LayoutIds.abc_action_bar_title_item";
                case LayoutIds.custom_dialog -> "LayoutIds.custom_dialog";
                default -> null;
            };
            System.out.println(name != null ? id + ": " + name : id + ": no such id known");
        }
    }
}
