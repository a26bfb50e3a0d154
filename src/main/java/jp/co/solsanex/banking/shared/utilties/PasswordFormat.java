/*
 * Masks text in a field by mapping every character code from 0 to 255 to a black circle;
 * characters above 255 are shown as typed.
 */
package jp.co.solsanex.banking.shared.utilties;

import android.text.method.ReplacementTransformationMethod;

import unnamed.CommonHelper;

/**
 * パスワードフィールドを入力ふフォーマット
 */
public class PasswordFormat extends ReplacementTransformationMethod {

    @Override
    public char[] getOriginal() {
        String result = "";
        for (int i = 0; i < 256; i++, i = (char) i) {
            result = CommonHelper.newBuilder(result).append(String.valueOf((char) i)).toString();
        }
        char[] chars0 = new char[result.length()];
        return result.toCharArray();
    }

    @Override
    public char[] getReplacement() {
        // Same length as the originals, 256, because the transformation pairs original and
        // replacement characters by index.
        char[] chars = new char[256];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = '●';
        }
        return chars;
    }
}
