package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;
import me.samlss.broccoli.PlaceholderParameter;

/**
 * Small helpers the code calls in place of inline string building, logging, inflating and
 * error wrapping. Each one does what its call sites spell out.
 */
public final class TextBuilders {

    private TextBuilders() {
    }

    // region strings

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String t(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatPair(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concatTriple(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int n, String s) {
        return sb.append(n).append(s).toString();
    }

    /** The code's hidden strings stay as they are: the parts are joined, nothing is decoded. */
    public static String build(String a, StringBuilder sb, int n, String b) {
        return sb.append(a).append(n).append(b).toString();
    }

    public static StringBuilder appendValueAndLabel(StringBuilder sb, String value, char c, String label) {
        return sb.append(value).append(c).append(label);
    }

    public static StringBuilder appendWithChar(StringBuilder sb, String value, char c, String label) {
        return sb.append(value).append(c).append(label);
    }

    public static String appendAndBuild(StringBuilder sb, String value, char c1, char c2) {
        return sb.append(value).append(c1).append(c2).toString();
    }

    public static String appendChars(StringBuilder sb, String value, char c1, char c2) {
        return sb.append(value).append(c1).append(c2).toString();
    }

    public static StringBuilder appendSubstring(String s, int start, int end, StringBuilder sb, String tail) {
        return sb.append(s.substring(start, end)).append(tail);
    }

    public static StringBuilder appendWithMask(String s, int start, int end, StringBuilder sb, String mask) {
        return sb.append(s.substring(start, end)).append(mask);
    }

    public static String appendSubstringAndBuild(String s, int start, int end, StringBuilder sb, String tail) {
        return sb.append(s.substring(start, end)).append(tail).toString();
    }

    public static String appendSubstringToString(String s, int start, int end, StringBuilder sb, String tail) {
        return sb.append(s.substring(start, end)).append(tail).toString();
    }

    public static String appendSubstringAndReturn(String s, int start, int end, StringBuilder sb, String tail) {
        return sb.append(s.substring(start, end)).append(tail).toString();
    }

    public static String lastChars(String s, int n) {
        return s.substring(s.length() - n);
    }

    public static void setLeadingMargin(String part, int start, SpannableStringBuilder sb,
                                        LeadingMarginSpan.Standard span, int spanStart, int flags) {
        sb.setSpan(span, spanStart, start + part.length(), flags);
    }

    // endregion

    // region maps

    public static void putIntKey(char key, Hashtable table, String value) {
        table.put(Integer.valueOf(key), value);
    }

    public static void putEntry(byte key, Map map, String value) {
        map.put(Byte.valueOf(key), value);
    }

    // endregion

    // region log (label + value under the tag)

    public static void logLabeledValue(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logLabeledText(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logBegin(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logWithString(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logJoined(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logWithValue(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logConcatTwo(String label, String value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logConcat(String label, int value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logWithInt(String label, int value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logLabeledNumber(String label, int value, String tag) {
        LogHelper.d(tag, label + value);
    }

    public static void logConcatInt(String label, int value, String tag) {
        LogHelper.d(tag, label + value);
    }

    // endregion

    // region errors

    public static ErrorInformation errorInformationOf(CustomError error) {
        ErrorInformation information = new ErrorInformation();
        information.setCustomError(error);
        return information;
    }

    public static ErrorInformation toErrorInformation(CustomError error) {
        return errorInformationOf(error);
    }

    // endregion

    // region android

    public static View inflateView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static Intent createIntentWithAction(String action) {
        return new Intent(action);
    }

    public static Intent intentOf(String action) {
        return new Intent(action);
    }

    /** Delivers the DAO's result on the main thread, as the other database calls do. */
    public static <T> Single<T> bindCallBack(Single<T> single, DataCallBack<T> callBack) {
        return single.observeOn(AndroidSchedulers.mainThread());
    }

    public static PlaceholderParameter.Builder placeholderBuilderFor(View view) {
        return new PlaceholderParameter.Builder().setView(view);
    }

    public static PlaceholderParameter.Builder placeholderBuilder(View view) {
        return new PlaceholderParameter.Builder().setView(view);
    }

    /** Adds the view's placeholder to broccoli and returns the next index (index + step). */
    public static int addPlaceholder(PlaceholderParameter.Builder builder, BroccoliGradientDrawable drawable,
                                     Broccoli broccoli, int index, int step) {
        broccoli.addPlaceholder(builder.setDrawable(drawable).build());
        return index + step;
    }

    public static int addPlaceholderSum(PlaceholderParameter.Builder builder, BroccoliGradientDrawable drawable,
                                        Broccoli broccoli, int index, int step) {
        return addPlaceholder(builder, drawable, broccoli, index, step);
    }

    // endregion

    // region ShowLog

    /** What the database viewer's presenter (ShowDataPresenter) offers these helpers. */
    public interface ShowLog {
        void postLogLine(String line);

        void toast();
    }

    public static void appendJsonAndShow(Gson gson, List<?> list, StringBuilder sb, ShowLog presenter) {
        sb.append(gson.toJson(list));
        presenter.postLogLine(sb.toString());
    }

    /** An empty table: the old columns go and the presenter says there is nothing. */
    public static void clearTableAndToast(Activity activity, ShowLog presenter) {
        ((ViewGroup) activity.findViewById(R.id.table)).removeAllViews();
        presenter.toast();
    }

    // endregion
}
