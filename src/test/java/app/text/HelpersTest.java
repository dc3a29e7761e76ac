/*
 * Robolectric test that drives the StringHelper utilities in one method. It covers joining and
 * builder helpers, an arithmetic helper, a RecyclerView exception label, filling a list and a map,
 * wrapping an exception as RemoteException, and reading a binder interface from a Parcel.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void stringHelpersJoinBuildAndCalculate() {
        assertEquals("a1b2", StringHelper.concatMixed("a", 1, "b", 2));
        assertEquals("abcd", StringHelper.concatFour(0, "a", "b", "c", "d"));
        assertEquals("x7y8", StringHelper.newBuilderWithTwoInts("x", 7, "y", 8, "").toString());
        assertEquals("Foo:Foo.", StringHelper.appendSimpleNames(Foo.class, new StringBuilder(), ":", "."));
        assertEquals(11, StringHelper.scaleAndOffset(7, 3, 2, 1));
        // A null string still gives 5, so null is not counted as length zero.
        assertEquals(5, StringHelper.lengthPlus(null, 1));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        String label = StringHelper.appendExceptionLabel(view, new StringBuilder("at"));
        // The check stops at "context:", so whatever follows it is not compared.
        assertTrue(label.startsWith("at " + view + ", adapter:null, layout:null, context:"));

        List<KeyValue> pairs = new ArrayList<>();
        StringHelper.addPair("k", "v", pairs);
        assertEquals("v", pairs.get(0).value);
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Of all the arguments, only the key "d" ends up in the map.
        StringHelper.putChecked("a", "b", new d.d.b.a.f.a.y02(), "c", map, "d", null);
        assertTrue(map.containsKey("d") && map.size() == 1);
        // A null first argument must throw NullPointerException before the map is touched, which
        // is why "e" is still absent afterwards.
        try {
            StringHelper.putChecked(null, "key1", null, "c", map, "e", null);
            fail();
        } catch (NullPointerException expected) {
            assertFalse(map.containsKey("e"));
        }
        assertTrue(StringHelper.remoteFailure("m", new Exception()) instanceof RemoteException);

        // Writing a null binder and rewinding to position 0 lets readBinderInterface read that
        // null back, and it then returns null.
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        assertNull(StringHelper.readBinderInterface(parcel));
    }

    /**
     * Gives appendSimpleNames a class whose simple name is Foo. The expected "Foo:Foo." shows the
     * name written twice, each time followed by the separator passed for it.
     */
    private static final class Foo {
    }
}
