/*
 * Masks a password field's text by wrapping it in a CharSequence that keeps the source length but
 * reports a bullet for each character.
 */
package app.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class DotPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedSequence(charSequence);
    }

    public class MaskedSequence implements CharSequence {
        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length(){
            return source.length();
        }

        @Override
        public char charAt(int i){
            // The index is ignored, so every position reads as the same bullet dot.
            return '\u2022';
        }

        @Override
        public CharSequence subSequence(int i, int i1){
            return source.subSequence(i, i1);
        }
    }
}
