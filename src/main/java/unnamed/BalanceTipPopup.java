package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import androidx.appcompat.widget.AppCompatTextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.component.TriangleView;

/**
 * The balance tip's popup: a message under a small triangle pointing at the anchor (BalanceTip
 * colours both); a tap on the message goes to the tip's click listener.
 */
public class BalanceTipPopup extends PopupWindow {
    public final MessageView messageView;
    public final TriangleView triangleView;

    public BalanceTipPopup(Context context, View.OnClickListener clickListener) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_balance_tip, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View content = getContentView();
        messageView = content.findViewById(R.id.balance_tip_message);
        triangleView = content.findViewById(R.id.balance_tip_triangle);
        messageView.setOnClickListener(clickListener);
    }

    /** The tip's message, with the face drawn at its start. */
    public static class MessageView extends AppCompatTextView {
        public MessageView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setCompoundDrawableStartRelative(Drawable drawable) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /** Shows the text below the anchor. */
    public void show(View anchor, CharSequence text) {
        messageView.setText(text);
        showAsDropDown(anchor);
    }
}
