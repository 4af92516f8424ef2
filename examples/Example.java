import java.util.Arrays;

import app.styleables.StyleableIds;

/**
 * A caller of StyleableIds: reads one attribute id set, then one attribute's id through its index
 * field. Run after the build with {@code java -cp target/classes examples/Example.java}.
 */
public class Example
{
    public static void main(String[] args)
    {
        int[] set = StyleableIds.ATTRS_131;
        System.out.println("ATTRS_131 = " + Arrays.toString(set));
        // The index field holds a position in the set, not an id; indexing gives the id.
        System.out.println("ATTRS_131[ATTRS_131_14] = " + set[StyleableIds.ATTRS_131_14]);
    }
}
