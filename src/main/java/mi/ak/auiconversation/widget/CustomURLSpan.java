/*
 * A URLSpan that shows its URL in a toast on click; any exception is swallowed. The protected
 * constructor passes a null URL.
 */
package mi.ak.auiconversation.widget;

import android.text.style.URLSpan;
import android.view.View;

import app.uicore.util.ToastUtils;

public class CustomURLSpan extends URLSpan {

    @Override
    public void onClick(View widget) {
        try {
            ToastUtils.show((CharSequence) getURL());
        } catch (Exception e) {
        }
    }

    protected CustomURLSpan() {
        super((String) null);
    }
}
