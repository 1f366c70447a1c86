/*
 * Reads every declared field of DrawableIds and LayoutIds through reflection into name-value
 * pairs, then checks that values strictly rise in the order the fields come back, that runs of
 * one-step increases break only at the named places, and that each drawable id lies below the
 * lowest layout id. The breaks helper both asserts the strict rise and reports larger steps, so
 * any test using it also fails on a value that repeats or falls.
 */
package c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Checks the rules that the doc comments of DrawableIds and LayoutIds state. Fields are read in
 * declaration order, the order in which the JDK's reflection returns them.
 */
public class ResourceIdsTest {
    /** A constant's name and value, as declared. */
    private static final class Id {
        final String name;
        final int value;

        Id(Field field) throws IllegalAccessException {
            name = field.getName();
            // Passing null reads a static field, so this works only for static fields whose type
            // can be read as an int.
            value = field.getInt(null);
        }
    }

    private static List<Id> ids(Class<?> type) throws IllegalAccessException {
        List<Id> ids = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            ids.add(new Id(field));
        }
        return ids;
    }

    /** Names of the fields after which the next value is not the previous one plus one. */
    private static List<String> breaks(List<Id> ids) {
        List<String> breaks = new ArrayList<>();
        for (int i = 1; i < ids.size(); i++) {
            Id before = ids.get(i - 1);
            Id after = ids.get(i);
            // This runs before the gap check, so a repeated or falling value fails the test
            // instead of being listed as a break; values 5, 6, 9 yield one break, after the field
            // holding 6.
            assertTrue(after.name + " must rise above " + before.name, after.value > before.value);
            if (after.value != before.value + 1) {
                breaks.add(before.name + " -> " + after.name);
            }
        }
        return breaks;
    }

    private static String drawableName(int id) {
        switch (id) {
            case DrawableIds.abc_ab_share_pack_mtrl_alpha:
                return "abc_ab_share_pack_mtrl_alpha";
            case DrawableIds.btn_radio_on_to_off_mtrl_animation:
                return "btn_radio_on_to_off_mtrl_animation";
            case DrawableIds.notification_action_background:
                return "notification_action_background";
            default:
                return null;
        }
    }

    @Test
    public void drawableIdsRiseByOneAndBreakOnce() throws IllegalAccessException {
        List<Id> drawables = ids(DrawableIds.class);
        for (Id drawable : drawables) {
            // Only three ids map to a name and every other value gives null and passes, so this
            // fails only when some other field shares one of those three values.
            String name = drawableName(drawable.value);
            assertTrue(drawable.name + " matched " + name,
                    name == null || name.equals(drawable.name));
        }
        assertEquals(
                List.of("btn_radio_on_to_off_mtrl_animation -> notification_action_background"),
                breaks(drawables));
    }

    @Test
    public void layoutIdsRiseByOneUntilTheirGaps() throws IllegalAccessException {
        List<String> gaps = breaks(ids(LayoutIds.class));
        // Only the first gap must match exactly, and get(0) throws if there is none; the other two
        // may sit anywhere in the list.
        assertEquals("abc_tooltip -> custom_dialog", gaps.get(0));
        assertTrue(gaps.toString(), gaps.containsAll(List.of(
                "custom_dialog -> notification_action",
                "notification_action_tombstone -> notification_template_custom_big")));
    }

    @Test
    public void everyDrawableIdLiesBelowEveryLayoutId() throws IllegalAccessException {
        // With no layout fields the bound stays at Integer.MAX_VALUE, so every drawable below it
        // passes.
        int lowestLayout = Integer.MAX_VALUE;
        for (Id layout : ids(LayoutIds.class)) {
            lowestLayout = Math.min(lowestLayout, layout.value);
        }
        for (Id drawable : ids(DrawableIds.class)) {
            assertTrue(drawable.name + " must lie below every layout id",
                    drawable.value < lowestLayout);
        }
    }
}
