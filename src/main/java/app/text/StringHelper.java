/*
 * Static helpers that join strings, numbers and objects by concatenation or StringBuilder, plus a
 * few one-off utilities. These are integer scaling, error logging that yields a bare
 * RemoteException, list and map insertion after null checks, debug logging, and reading a binder
 * interface from a Parcel. The methods share no state, and each works only on its arguments.
 * Capacity parameters only presize a builder and never limit the result.
 */
package app.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import d.d.b.a.f.a.y02;

import java.util.LinkedHashMap;
import java.util.List;

import app.util.Utils;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
	// Merge functions
	public static String concatWithInt(String text, int number) {
		// Concatenation turns a null text into "null"; for example concatWithInt("id", 7) gives
		// "id7".
		return text + number;
	}

	public static String concatMixed(String t1, int i1, String t2, int i2) {
		return t1 + i1 + t2 + i2;
	}

	/**
	 * A null uri appends "null"; otherwise the result uses Uri.toString().
	 */
	public static String concatUri(String text, Uri uri) {
		return text + uri;
	}

	/**
	 * The fragment is joined through its toString(), and a null fragment becomes "null".
	 */
	public static String concatFragment(String start, Fragment fragment, String end) {
		return start + fragment + end;
	}

	public static String concatTwo(String t1, String t2) {
		return t1 + t2;
	}

	public static String concatThree(String t1, String t2, String t3) {
		return t1 + t2 + t3;
	}

	/**
	 * capacity is only the initial size: a small value lets the builder grow, while a negative one
	 * throws NegativeArraySizeException.
	 */
	public static String concatFour(int capacity, String t1, String t2, String t3, String t4) {
		return new StringBuilder(capacity).append(t1).append(t2).append(t3).append(t4).toString();
	}

	public static String buildWithInt(int capacity, String text, int number) {
		return new StringBuilder(capacity).append(text).append(number).toString();
	}

	public static String buildWithTwoInts(int capacity, String t1, int i1, String t2, int i2) {
		return new StringBuilder(capacity).append(t1).append(i1).append(t2).append(i2).toString();
	}

	public static String buildTwo(int capacity, String t1, String t2) {
		return new StringBuilder(capacity).append(t1).append(t2).toString();
	}

	public static String buildThree(int capacity, String t1, String t2, String t3) {
		return new StringBuilder(capacity).append(t1).append(t2).append(t3).toString();
	}

	// StringBuilder append functions
	public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
		// Appends to the caller's builder and keeps its earlier contents in the result.
		// The same label as RecyclerView.exceptionLabel(), built from public calls.
		return builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext()).toString();
	}

	public static String appendSimpleNames(Class<?> clazz, StringBuilder builder, String sep, String end) {
		// The simple name is appended twice; for example String.class with sep "=" and end ";"
		// appends "String=String;".
		return builder.append(clazz.getSimpleName()).append(sep).append(clazz.getSimpleName()).append(end).toString();
	}

	/**
	 * The caller's builder is modified in place, and the returned string includes whatever it
	 * already held.
	 */
	public static String appendTwo(StringBuilder builder, String t1, String t2) {
		return builder.append(t1).append(t2).toString();
	}

	public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
		// As with appendTwo, the builder keeps the appended text, and its earlier contents are
		// part of the result.
		return builder.append(parser.getPositionDescription()).append(suffix).toString();
	}

	// Calculate functions
	public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
		// Multiplication comes before the truncating division. For example (7, 3, 2, 1) gives 21 /
		// 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException, and large products wrap
		// around as int.
		return (value * multiplier) / divisor + offset;
	}

	public static int lengthPlus(String t, int offset) {
		// String.valueOf turns null into "null", so lengthPlus(null, 2) returns 6 instead of
		// throwing.
		return String.valueOf(t).length() + offset;
	}

	// Building functions
	public static RemoteException remoteFailure(String message, Throwable cause) {
		Utils.logError(message, cause);
		// The returned exception carries neither message nor cause; those go only to Utils.logError.
		return new RemoteException();
	}

	// Collection functions
	public static void addPair(String key, String value, List<KeyValue> list) {
		// Wraps the pair in a new KeyValue and adds it to the caller's list.
		list.add(new KeyValue(key, value));
	}

	public static void putChecked(String key1, String key2, y02 value1, String key3, LinkedHashMap map, String key4, y02 value2) {
		// Only key4 and value2 reach the map. The other arguments are passed to Utils.checkNotNull alone.
		Utils.checkNotNull(key1, key2);
		Utils.checkNotNull(value1, key3);
		// In a LinkedHashMap, a repeated key4 replaces its value but keeps its original insertion
		// position.
		map.put(key4, value2);
	}

	// Logging functions
	public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
		// The fragment text stays in the caller's builder after logging.
		builder.append(fragment);
		// Logged at debug level under the given tag, including all earlier builder contents.
		Log.d(tag, builder.toString());
	}

	// Builder-based functions
	public static StringBuilder newBuilderWith(String message) {
		// Returns the builder rather than a String, so callers can keep appending.
		return new StringBuilder().append(message);
	}

	public static StringBuilder newBuilderWithInt(String prefix, int number, String suffix) {
		return new StringBuilder().append(prefix).append(number).append(suffix);
	}

	public static StringBuilder newBuilderWithTwoInts(String p1, int i1, String s1, int i2, String s2) {
		return new StringBuilder().append(p1).append(i1).append(s1).append(i2).append(s2);
	}

	public static StringBuilder newBuilderTwo(String t1, String t2) {
		return new StringBuilder().append(t1).append(t2);
	}

	public static StringBuilder newBuilderThree(String t1, String t2, String t3) {
		return new StringBuilder().append(t1).append(t2).append(t3);
	}

	public static StringBuilder newBuilderFour(int capacity, String t1, String t2, String t3, String t4) {
		return new StringBuilder(capacity).append(t1).append(t2).append(t3).append(t4);
	}

	// Binder / Parcel helpers
	public static IObjectWrapper readBinderInterface(Parcel parcel) {
		final IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		// The binder is read before recycling because recycle releases the parcel's data, and the
		// caller must not use the parcel afterwards.
		parcel.recycle();
		return result;
	}

}
