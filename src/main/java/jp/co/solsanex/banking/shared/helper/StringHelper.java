/*
 * Static text and number helpers for the banking screens. They turn small kana into full-size
 * kana, format yen and foreign-currency amounts, check passwords, contract numbers and digit
 * strings, find and mask phone numbers, convert px, dp and sp, and stop copy and paste in an
 * EditText. The methods keep no state between calls. The one link between them is that
 * disableCopyAndPaste installs a touch listener that calls disableTextSelectionHandles on each
 * touch-down.
 */
package jp.co.solsanex.banking.shared.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CommonHelper;

public class StringHelper {

    /**
     * Replaces each small hiragana or katakana (such as ぁ, っ, ャ or ヵ) with its full-size form and
     * copies every other character unchanged, so 「キャッシュ」 becomes 「キヤツシユ」. Null gives an empty
     * string, and the lookup table is rebuilt on every call.
     */
    public static String ConvertToUppercase(String str) {
        String nstr = "";
        if (str == null) {
            return "";
        }
        HashMap<String, String> dictionary = new HashMap<>();
        dictionary.put("ぁ", "あ");
        dictionary.put("ぃ", "い");
        dictionary.put("ぅ", "う");
        dictionary.put("ぇ", "え");
        dictionary.put("ぉ", "お");
        dictionary.put("っ", "つ");
        dictionary.put("ゃ", "や");
        dictionary.put("ゅ", "ゆ");
        dictionary.put("ょ", "よ");
        dictionary.put("ゎ", "わ");
        dictionary.put("ァ", "ア");
        dictionary.put("ィ", "イ");
        dictionary.put("ゥ", "ウ");
        dictionary.put("ェ", "エ");
        dictionary.put("ォ", "オ");
        dictionary.put("ヵ", "カ");
        dictionary.put("ヶ", "ケ");
        dictionary.put("ッ", "ツ");
        dictionary.put("ャ", "ヤ");
        dictionary.put("ュ", "ユ");
        dictionary.put("ョ", "ヨ");
        dictionary.put("ヮ", "ワ");
        // split("") gives one-character strings, so each character is looked up on its own. Mapped
        // characters go through the CommonHelper builder, the rest through concatStrings, and nstr
        // is reassigned each time.
        for(String cha: str.split("")) {
            if (dictionary.containsKey(cha)) {
                nstr = CommonHelper.newBuilder(nstr)
                        .append(dictionary.get(cha))
                        .toString();
                continue;
            }
            nstr = CommonHelper.concatStrings(nstr, cha);
        }
        return nstr;
    }

    /**
     * True when msg has at least six characters; msg must not be null.
     */
    public static Boolean checkPassordSix(String msg) {
        if (msg.length() >= 6) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Parses the value as a double and formats it with thousands separators, no decimals and a
     * trailing 円, so "1234567" gives "1,234,567円". DecimalFormat rounds half-even by default, so
     * "1234.5" gives "1,234円". Null or empty gives "", and a non-numeric value is logged and
     * returned unchanged without 円.
     */
    public static String formatAmountWithCommaJpy(String amountYen) {
        if (amountYen == null || "".equals(amountYen)) return "";
        DecimalFormat df = new DecimalFormat("#,###");
        String amountString = "";
        try {
             amountString = df.format(Double.parseDouble(amountYen)) + "円";
        } catch (Exception e) {
            // 数値でない場合はカンマフォーマットせずそのまま返却
            LogHelper.e("-----Error-----", "金額数値フォーマット不正:" + amountYen);
            amountString = amountYen;
        }
        return amountString;
    }

    public static String getFirstTelephoneNumber(String val) {
        // The alternatives cover 2-4-4, 3-4-4, 4-4-2 and 3-8 digit groups joined by a hyphen or an
        // en dash, plus a bare 11-digit run. find() takes the earliest position that matches, and
        // there the first alternative that fits wins, so "TEL 090-1234-5678" returns
        // "090-1234-5678". Returns null when nothing matches; val must not be null.
        String telReg =
                "\\d{4}-\\d{4}-\\d{2}|\\d{3}-\\d{8}|\\d{11}|\\d{3}-\\d{4}-\\d{4}|\\d{2}-\\d{4}-\\d{4}|" +
                        "\\d{3}–\\d{4}–\\d{4}|\\d{2}–\\d{4}–\\d{4}|\\d{4}–\\d{4}–\\d{2}|\\d{3}–\\d{8}";
        Pattern p = Pattern.compile(telReg);
        Matcher m = p.matcher(val);
        if(m.find()) {
            return m.group(0);
        } else {
            return null;
        }
    }
    /**
     * Matches the whole string: two digits, a hyphen, four or five digits, a hyphen, then anything
     * without a line break. "12-34567-A1" matches, but "12-345-A1" does not.
     */
    public static final Pattern keiyakuNumPattern = Pattern.compile("^(\\d{2}-\\d{4,5}-.*)");
    public static boolean checkKeiyakuNum(String message) {
        // Null gives false instead of reaching the matcher.
        if (message == null) return false;
        Matcher matcher = keiyakuNumPattern.matcher(message);
        return matcher.matches();
    }

    /**
     * True only when the strings are equal, case-sensitive. password must not be null; a null
     * password1 gives false.
     */
    public static Boolean checkPassword(String password, String password1) {
        if(password.equals(password1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts 1 to 32 ASCII letters or digits. Longer input is rejected before the regex runs, and
     * an empty string fails the + in the pattern.
     */
    public static Boolean checkPasswordFormat(String password) {
        if (password.length() <= 32) {
            boolean checkResult = Pattern.compile("^[0-9a-zA-Z]+$").matcher(password).matches();
            return checkResult;
        } else {
            return false;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest whole number. For
     * example, 25 px at density 1.5 is 16.67, plus 0.5 is 17.17, giving 17 dp.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses the same rounding in the other direction: 10 dp at density 2.75 is 27.5, plus 0.5 is
     * 28, giving 28 px.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * scaledDensity includes the user's font-size setting, so the result follows text scaling as
     * well as screen density.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Blocks the usual routes to the copy and paste menu. The long press is consumed and switched
     * off, and the selection action mode is refused. Null input is ignored, and any exception
     * while installing the listeners is only printed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void disableCopyAndPaste(final EditText editText) {
        if (editText == null) return;
        // copy and paste手段を封鎖
        try {
            editText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            editText.setLongClickable(false);
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disables the selection handles again on each touch-down. Returning false
                    // leaves the event to the EditText, so focusing and placing the cursor still
                    // work.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        disableTextSelectionHandles(editText);
                    }

                    return false;
                }
            });
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false stops the selection action mode, and with it the cut, copy
                    // and paste toolbar, from being created.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) { }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses reflection to reach TextView's private mEditor and set its insertion and selection
     * controller flags to false, which hides the cursor and selection handles. If a field or class
     * is not found, the exception is printed and the remaining steps are skipped.
     */
    public static void disableTextSelectionHandles(EditText editText) {
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field insertionField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            insertionField.setAccessible(true);
            insertionField.set(editor, Boolean.FALSE);
            Field selectionField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            selectionField.setAccessible(true);
            selectionField.set(editor, Boolean.FALSE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every '-' is stripped and remembered, ASCII and full-width commas are removed, and
     * everything from the first run of characters other than digits and '.' is dropped. JPY keeps
     * up to six decimals; other currencies get four decimals, then are cut to two. So "-1,234.5678
     * USD" gives "-1,234.56", and JPY "1000" gives "1,000". Null or empty is returned as given. A
     * value that starts with such a character leaves an empty first piece, and parseDouble then
     * throws.
     */
    public static String getFormatAmount(String value, String currency) {
        String amountStr = value;
        String valueTemp = "";
        boolean blag = false;
        if (value != null && !"".equals(value)) {
            //金額文字列「-」有無チェック
            if (amountStr.contains("-")) {
                blag = true;
                amountStr = amountStr.replace("-",""); //計算用の金額文字列
            }
            valueTemp = amountStr.replace(",", "");
            valueTemp = valueTemp.replace("，", "");
            String[] array = valueTemp.replaceFirst("[^\\d.]+", "&").split("&");
            valueTemp = array[0];
            //原通貨額のフォーマット。
            NumberFormat jpyFormat = new DecimalFormat(",##0.######");
            NumberFormat usdFormat = new DecimalFormat(",##0.0000");
            if ("JPY".equals(currency)){
                amountStr = jpyFormat.format(Double.parseDouble(valueTemp));
            }else{
                String tempStr = usdFormat.format(Double.parseDouble(valueTemp));
                // Cuts rather than rounds after the four-place rounding: 1.23456 first becomes
                // "1.2346", then "1.23".
                tempStr = tempStr.substring(0,tempStr.indexOf(".")+3);
                amountStr = tempStr;
            }
            //金額文字列「-」有無チェック、有の場合
            if (blag)
                amountStr = CommonHelper.concatStrings("-", amountStr);
        }
        return amountStr;
    }

    /**
     * URLエンコード処理
     *
     * @param  value 文字列
     * @return result エンコード済み文字列
     */
    public static String getURLEncoderString(String value) {
        // Null passes through as null. Every Java platform must support UTF-8, so the empty catch
        // is not expected to run. Spaces become '+' as in form encoding.
        if (value == null) return null;
        String result = null;
        try {
            result = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) { }
        return result;
    }

    /**
     * 金額文字列からカンマを削除する処理
     *
     * @param obj :文字列
     */
    public static String getFormatAmountDel(String obj){
        String amountStr = obj;
        // Only ASCII commas are removed; full-width ones stay, unlike in getFormatAmount(String,
        // String). Null or empty is returned as given.
        if (obj != null && !"".equals(obj)) {
            amountStr = amountStr.replaceAll(",", "");
        }
        return amountStr;
    }

    /**
     * 文字列を半角スペースで分割する処理
     *
     * @param value :文字列
     */
    public static String [] getFormatAmount(String value) {
        String amountStr = value;
        String [] array = new String[] {};
        // Splits on each single space, so double spaces give empty entries and trailing empty
        // entries are dropped: "100 JPY" gives ["100", "JPY"]. Null or empty gives a zero-length
        // array.
        if (amountStr != null && !"".equals(amountStr)) {
            array = value.split(" ");
        }
        return array;
    }

    /**
     * True only for one or more ASCII digits; an empty sequence gives false.
     */
    public static boolean isHalfWidthNumbers(CharSequence source){
        boolean isAllHalfWidth = Pattern.matches("^[0-9]+$", source);
        return isAllHalfWidth;
    }

    /**
     * Character.isDigit also accepts full-width digits such as '１', so each digit is encoded and
     * rejected if it takes more than one byte. With UTF-8 as the default charset, '１' is three
     * bytes, so only ASCII digits pass. An empty string gives true, and null throws.
     */
    public static boolean isNumber(String str){
        char [] array = str.toCharArray();
        for (char ar : array){
            if (!Character.isDigit(ar)) return false;
            String temp = String.valueOf(ar);
            if (temp.length() != temp.getBytes().length) return false;
        }
        return true;
    }

    /**
     * Groups thousands with commas: 1234567 gives "1,234,567" and -5000 gives "-5,000".
     */
    public static String formatAmount(int value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(value);
    }

    public static String formatAmount(long value) {
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(value);
    }

    /**
     * Only an 11-character value is masked; null or any other length gives an empty string. The
     * first three characters and the four after them are passed to CommonHelper with the
     * separators "-" and "-****". The last four characters are never passed on.
     */
    public static String maskTel(String tel) {
        String telMask = "";
        if (tel != null && tel.length() == 11) {
            StringBuilder telMaskBuilder = new StringBuilder();
            CommonHelper.appendSubstring(
                    tel, 0, 3, telMaskBuilder, "-");
            telMask = CommonHelper.appendSubstringAndReturn(
                    tel, 3, 7, telMaskBuilder, "-****");
        }
        return telMask;
    }

    /**
     * "^0*" strips every leading zero: "000123" gives "123", and "000" gives an empty string. Null
     * or empty also gives "".
     */
    public static String trimStartZero(String input) {
        final String STARTZERO = "^0*";
        String result = "";
        if (input == null || input.isEmpty()) {
            return  result;
        }
        result = input.replaceAll(STARTZERO,"");
        return result;
    }
}
