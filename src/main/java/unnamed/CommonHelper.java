/*
 * Static helpers with no shared state, mostly for building text: many append to a caller's
 * StringBuilder and return its full contents, so anything the builder already held comes back too.
 * Others insert into maps, look up resource strings, pass text to LogHelper.d, prepare Broccoli
 * placeholders, inflate views and wire RxJava Singles to a DataCallBack. Some work as pairs:
 * placeholderBuilderFor supplies the builder that addPlaceholderSum finishes, and the ShowLog
 * methods let the viewer helpers push lines and show a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.TableInfo;

import bc.org.bouncycastle.crypto.digests.MD5Digest;
import bc.org.bouncycastle.math.ec.ECFieldElement;

import com.google.android.play.core.internal.ag;
import com.google.gson.Gson;
import com.threatmetrix.TrustDefender.cctttc;
import com.threatmetrix.TrustDefender.ttcctt;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import kotlin.jvm.functions.Function1;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

import org.conscrypt.OpenSSLProvider;

public class CommonHelper {

    /** What the database viewer's presenter (ShowDataPresenter) offers the ShowLog helpers below. */
    public interface ShowLog {
        /**
         * Receives one finished line; appendJsonAndShow passes the whole builder, so any prefix
         * already in it arrives with the JSON.
         */
        void postLogLine(String line);

        /**
         * clearTableAndToast calls this only after the table's child views are removed.
         */
        void toast();
    }

    /**
     * Appends s.substring(start, end) and then middle, returning all of sb; start > end or end >
     * s.length() throws StringIndexOutOfBoundsException. Example: "banking", 0, 4, "-" on an empty
     * builder gives "bank-".
     */
    public static String appendSubstringAndReturn(String s, int start, int end, StringBuilder sb, String middle) {
        String substring = s.substring(start, end);
        sb.append(substring);
        sb.append(middle);
        return sb.toString();
    }

    /**
     * Returns everything in sb, not only a, b and c, because the builder belongs to the caller and
     * keeps its earlier content.
     */
    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Builds the parameter with drawable added to a builder from placeholderBuilderFor, registers
     * it with broccoli, and returns acc + value, which is separate from the placeholder; a running
     * total can be threaded through repeated calls, e.g. acc 10 and value 5 give 15.
     */
    public static int addPlaceholderSum(PlaceholderParameter.Builder builder, BroccoliGradientDrawable drawable, Broccoli broccoli, int acc, int value) {
        PlaceholderParameter build = builder.setDrawable(drawable).build();
        broccoli.addPlaceholder(build);
        return acc + value;
    }

    public static StringBuilder newBuilder(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /**
     * b is appended as decimal digits, so ("id=", 42, ";") yields a builder holding "id=42;".
     */
    public static StringBuilder buildWithInt(String a, int b, String c) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    /**
     * Same bounds rules as appendSubstringAndReturn, but the result lives only in the caller's sb.
     */
    public static void appendSubstring(String s, int start, int end, StringBuilder sb, String middle) {
        String substring = s.substring(start, end);
        sb.append(substring);
        sb.append(middle);
    }

    public static StringBuilder concatBuilder(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /**
     * Stores col under key, replacing any column already there, then returns a new empty HashSet
     * sized by capacity for the caller to fill; a negative capacity throws
     * IllegalArgumentException.
     */
    public static HashSet putColumnSet(HashMap map, String key, TableInfo.Column col, int capacity) {
        map.put(key, col);
        return new HashSet(capacity);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String buildSized(int capacity, String a, int b) {
        // capacity is only the starting size; longer text still fits because StringBuilder grows.
        // Example: (16, "n=", 7) gives "n=7".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static float lerpScaled(float a, float b, float t, float d) {
        // For a=5, b=3, t=2, d=1: (5 - 3) * 2 + 1 = 5.
        return ((a - b) * t) + d;
    }

    public static void putIntKey(int key, Hashtable table, String value) {
        // key is boxed as an Integer; Hashtable throws NullPointerException for a null value and
        // replaces any earlier entry for the key.
        table.put(new Integer(key), value);
    }

    /**
     * Passes s and args to v.d, then returns a freshly built task object that is not linked to
     * that call.
     */
    public static com.google.android.play.core.tasks.i taskFrom(ag v, String s, Object[] args) {
        v.d(s, args);
        return new com.google.android.play.core.tasks.i();
    }

    /**
     * OpenSSLProvider is a java.security.Provider, so put stores property entries: key1 maps to
     * key2 and key3 to value. The returned StringBuilder is new and empty.
     */
    public static StringBuilder putPairs(OpenSSLProvider defaultStream, String key1, String key2, String key3, String value) {
        defaultStream.put(key1, key2);
        defaultStream.put(key3, value);
        return new StringBuilder();
    }

    public static void logSecurityError(SecurityException e, String a, String b, SecurityException s) {
        ttcctt.cctctt.d(a, b, e.toString());
        cctttc.bы044B044Bыы044B(s);
    }


    /**
     * Concatenation starts from a String, so value is written as text: ("a", 12, "b") gives
     * "a12b".
     */
    public static String concatIntString(String s, int value, String extra) {
        return s + value + extra;
    }

    /**
     * Gson writes the list as a JSON array such as ["x","y"]; the builder's full text, earlier
     * content included, goes out as one line.
     */
    public static void appendJsonAndShow(Gson gson, List listOfStrings, StringBuilder stringBuilder, ShowLog showDataPresenter) {
        String jsonList = gson.toJson(listOfStrings);
        stringBuilder.append(jsonList);
        showDataPresenter.postLogLine(stringBuilder.toString());
    }

    public static void appendWithChar(StringBuilder a, String b, char c, String d) {
        a.append(b);
        // c is appended as one character, not as its numeric code.
        a.append(c);
        a.append(d);
    }

    public static void putBuilderValue(StringBuilder sb, String prefix, String suffix, OpenSSLProvider map, String key) {
        sb.append(prefix);
        sb.append(suffix);
        // Stores the builder's entire text, including what it held before prefix and suffix were
        // added, under key.
        map.put(key, sb.toString());
    }

    public static long linearLong(long a, long b, long c, long d) {
        // long arithmetic wraps silently on overflow; (3, 4, 5, 6) gives 3*4 + 5 + 6 = 23.
        return (a * b) + c + d;
    }

    /**
     * Puts a new empty list under key and returns it so the caller fills it in place; a list
     * already stored for key is dropped, though a LinkedHashMap keeps the key in its original
     * insertion position.
     */
    public static ArrayList addNewListToLinkedMap(LinkedHashMap m, Object key) {
        ArrayList list = new ArrayList();
        m.put(key, list);
        return list;
    }

    /**
     * Same as addNewListToLinkedMap for any Map; whether a null key is accepted depends on m's
     * type.
     */
    public static ArrayList addNewListToMap(Map m, Object key) {
        ArrayList list = new ArrayList();
        m.put(key, list);
        return list;
    }

    public static Object invokeOnChar(CharSequence seq, int idx, Function1 b) {
        // idx outside 0..length-1 throws IndexOutOfBoundsException; the char is boxed to a
        // Character before b receives it.
        char a = seq.charAt(idx);
        return b.invoke(a);
    }

    public static void setTextFromBuilder(StringBuilder a, String b, TextView view) {
        a.append(b);
        // The view shows the builder's complete text, so earlier content appears too.
        view.setText(a.toString());
    }

    public static String appendIntAndString(StringBuilder sb, int v, String b) {
        sb.append(v);
        sb.append(b);
        return sb.toString();
    }

    public static String concatLong(String s, long v) {
        // v is written in decimal, so ("n=", -3) gives "n=-3".
        return s + v;
    }

    public static ErrorInformation errorInformationOf(CustomError e) {
        // Only the custom error is set on the new ErrorInformation.
        ErrorInformation info = new ErrorInformation();
        info.setCustomError(e);
        return info;
    }

    public static void appendResourceString(Context a, int id, StringBuilder sb) {
        // An unknown id throws Resources.NotFoundException, leaving sb unchanged.
        String res = a.getResources().getString(id);
        sb.append(res);
    }

    public static String appendEncodedAndInt(String s, StringBuilder sb, int v, String b) {
        // Both strings pass through UtilitiesSDK.xsVUhL4q6C before being appended, while v goes in
        // as plain decimal; the returned text includes sb's earlier content.
        sb.append(UtilitiesSDK.xsVUhL4q6C(s));
        sb.append(v);
        sb.append(UtilitiesSDK.xsVUhL4q6C(b));
        return sb.toString();
    }

    public static com.cyvevex.digipass.sdk.utils.utilities.obfuscated.o createUtility(String a) {
        com.cyvevex.digipass.sdk.utils.utilities.obfuscated.o util = new com.cyvevex.digipass.sdk.utils.utilities.obfuscated.o(a);
        return util.d();
    }

    public static void logConcat(String a, int b, String c) {
        // b is joined to a as decimal text, and c is passed to LogHelper.d as its first argument
        // with the joined text second.
        String combined = a + b;
        LogHelper.d(c, combined);
    }

    public static void logConcatStrings(String a, String b, String tag) {
        String combined = a + b;
        LogHelper.d(tag, combined);
    }

    public static PlaceholderParameter.Builder placeholderBuilderFor(View v) {
        // Only the view is set here; addPlaceholderSum later adds the drawable and builds the
        // parameter.
        PlaceholderParameter.Builder builder = new PlaceholderParameter.Builder();
        return builder.setView(v);
    }

    public static String appendChars(StringBuilder sb, String s, char c1, char c2) {
        // Characters go in as text, so ("ab", 'c', 'd') on an empty builder gives "abcd".
        sb.append(s);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

    public static void concatFragment(String s, Fragment fragment) {
        String combined = s + fragment;
    }

    public static Intent createIntentWithAction(String s) {
        // The Intent carries only an action, with no component, data or extras.
        Intent i = new Intent();
        i.setAction(s);
        return i;
    }

    public static String concatMixed(String a, int b, String c, int d) {
        // Each + works on a String, so the ints are written as text, not summed: ("a", 1, "b", 2)
        // gives "a1b2".
        String r = a + b + c + d;
        return r;
    }

    public static void putByteKey(byte key, Map m, String value) {
        // key is boxed as a Byte, so a lookup with an Integer of the same value does not find the
        // entry.
        m.put(new Byte(key), value);
    }

    public static void putResourceString(Context c, int id, HashMap stringsMap, String value) {
        // The resource text becomes the key, so two ids that resolve to the same text share one
        // entry and the later value wins.
        String key = c.getResources().getString(id);
        stringsMap.put(key, value);
    }

    public static String concatTables(String s1, TableInfo i1, String s2, TableInfo i2) {
        StringBuilder su = new StringBuilder();
        // Each TableInfo is written through its toString; a null one appears as "null".
        su.append(s1);
        su.append(i1);
        su.append(s2);
        su.append(i2);
        return su.toString();
    }

    public static int lengthPlus(String s, int delta) {
        // String.valueOf turns a null s into "null", so (null, 1) gives 5 while ("abc", 1) gives
        // 4.
        return String.valueOf(s).length() + delta;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static void setMarginSpan(String text, int start, SpannableStringBuilder sb, LeadingMarginSpan.Standard span, int indent, int extra) {
        // The span runs from indent to start + text.length(), with extra as the span flags; text
        // "Note", start 10 and indent 10 cover indexes 10 to 14. A range past the builder's length
        // throws IndexOutOfBoundsException.
        sb.setSpan(span, indent, start + text.length(), extra);
    }

    public static void logThrowable(Throwable t, StringBuilder sb, boolean v, String d) {
        // getLocalizedMessage may be null, which the builder appends as the text "null".
        String message = t.getLocalizedMessage();
        sb.append(message);
        LogHelper.d(v, d, sb.toString());
    }

    public static void setButtonText(Context a, int id, Button button) {
        String res = a.getResources().getString(id);
        button.setText(res);
    }

    public static String appendSimpleNames(Class c, StringBuilder sb, String middle, String tail) {
        // Writes c's simple name twice around middle: String.class with "<" and ">" gives
        // "String<String>" after any existing content; an anonymous class has an empty simple
        // name.
        String simpleName = c.getSimpleName();
        sb.append(simpleName);
        sb.append(middle);
        String name = c.getSimpleName();
        sb.append(name);
        sb.append(tail);
        return sb.toString();
    }

    public static String concatFragmentStr(String s1, Fragment fragment, String s2) {
        return s1 + fragment + s2;
    }

    public static String concatType(String s, Type type) {
        // The Type goes through its toString, so a plain class shows as "class java.lang.String".
        return s + type;
    }

    public static void clearTableAndToast(Activity showDataActivity, ShowLog showDataPresenter) {
        ((ViewGroup) showDataActivity.findViewById(R.id.table)).removeAllViews();
        showDataPresenter.toast();
    }

    public static String concatInt(String s, int v) {
        return s + v;
    }

    public static void logAndReleaseLatch(Throwable t, StringBuilder sb, boolean v, String tag, AtomicBoolean flag, boolean set, CountDownLatch latch) {
        String message = t.getLocalizedMessage();
        sb.append(message);
        LogHelper.d(v, tag, sb.toString());
        // The flag is set before countDown, and CountDownLatch guarantees that actions taken
        // before countDown are visible to a thread returning from await, so the waiter reads the
        // new value.
        flag.set(set);
        latch.countDown();
    }

    public static int sumFour(int a, int b, int c, int d) {
        // int addition wraps: Integer.MAX_VALUE, 1, 0, 0 gives Integer.MIN_VALUE.
        return a + b + c + d;
    }

    public static String lastChars(String s, int count) {
        // ("abcdef", 2) gives "ef" and count 0 gives ""; a count above s.length() or below 0
        // throws StringIndexOutOfBoundsException.
        return s.substring(s.length() - count);
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        Context context = parent.getContext();
        // The inflater comes from parent's context while root decides attachment; with
        // attachToRoot true and a non-null root, inflate returns root rather than the new view.
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layoutId, root, attachToRoot);
    }

    public static String buildSizedThree(int capacity, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static ECFieldElement squareAdd(ECFieldElement a, ECFieldElement b, ECFieldElement c) {
        // Squares a first, then adds b and then c with field arithmetic.
        return a.square().add(b).add(c);
    }

    public static <T> Single<T> observeOnMain(Single<T> single, DataCallBack callBack) {
        // observeOn does not subscribe, so no work starts until a caller subscribes to the
        // returned Single.
        Single<T> subscribed = single.observeOn(AndroidSchedulers.mainThread());
        return subscribed;
    }

    public static void subscribeWithCallBack(DataCallBack callBack, Single single, Consumer consumerError) {
        // A success emits its List to callBack.success through refResolve and a failure goes to
        // consumerError; a Single signals at most one of the two.
        single.subscribe((Consumer<List>) list -> refResolve(callBack, list), consumerError);
    }

    private static void refResolve(DataCallBack callBack, List s) {
        callBack.success(s);
    }
}
