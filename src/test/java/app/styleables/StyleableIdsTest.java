/*
 * Checks StyleableIds through direct reads and through reflection over its public fields, where
 * names of the form ATTRS_n are id sets and ATTRS_n_k are index fields into set n. Two tests read
 * known values; the other two walk every matching field, checking positions and ordering, and then
 * compare how many fields they found against fixed totals.
 */
package app.styleables;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Tests the two jobs of StyleableIds, reading a set and reading an id through its index field,
 * and the rules both rest on.
 */
class StyleableIdsTest
{
    /**
     * Used with matches(), so an index field such as ATTRS_131_14 fails it: the digits cannot
     * cover the second underscore.
     */
    private static final Pattern SET = Pattern.compile("ATTRS_(\\d+)");
    private static final Pattern POSITION = Pattern.compile("ATTRS_(\\d+)_(\\d+)");

    @Test
    void readsSets()
    {
        assertArrayEquals(new int[] { 2130969829 }, StyleableIds.ATTRS_132);
        // Two sets can hold equal ids yet stay separate arrays.
        assertArrayEquals(StyleableIds.ATTRS_8, StyleableIds.ATTRS_124);
        assertNotSame(StyleableIds.ATTRS_8, StyleableIds.ATTRS_124);
        assertEquals(0, StyleableIds.ATTRS_4.length);
        assertEquals(0, StyleableIds.ATTRS_14.length);
        assertNotSame(StyleableIds.ATTRS_4, StyleableIds.ATTRS_14);
    }

    @Test
    void readsIdsThroughIndexFields()
    {
        assertEquals(2130969779, StyleableIds.ATTRS_131[StyleableIds.ATTRS_131_14]);
        assertEquals(2130969160, StyleableIds.ATTRS_133[StyleableIds.ATTRS_133_46]);
        // A literal position reads the same way an index field does.
        assertEquals(2130969910, StyleableIds.ATTRS_85[6]);
        // An empty set has no position 0, so any index into it throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> System.out.println(StyleableIds.ATTRS_4[0]));
    }

    @Test
    void everyIndexFieldHoldsItsPositionInsideItsSet() throws Exception
    {
        int count = 0;
        for (Field field : StyleableIds.class.getFields())
        {
            Matcher name = POSITION.matcher(field.getName());
            if (name.matches())
            {
                // The set is found by rebuilding its name from the first number of the index
                // field's name.
                int[] set = (int[]) StyleableIds.class.getField("ATTRS_" + name.group(1)).get(null);
                int position = field.getInt(null);
                assertEquals(Integer.parseInt(name.group(2)), position, field.getName());
                assertTrue(position < set.length, field.getName() + " lies outside its set");
                count++;
            }
        }
        // A fixed count makes an added or lost index field fail the test.
        assertEquals(286, count);
    }

    @Test
    void everySetIsStrictlyAscending() throws Exception
    {
        int count = 0;
        for (Field field : StyleableIds.class.getFields())
        {
            if (SET.matcher(field.getName()).matches())
            {
                int[] set = (int[]) field.get(null);
                for (int i = 1; i < set.length; i++)
                {
                    assertTrue(set[i - 1] < set[i], field.getName() + " is not ascending at " + i);
                }
                count++;
            }
        }
        assertEquals(143, count);
    }
}
