/*
 * A TextView that only hands its context and XML attributes to the base constructor.
 */
package supprt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypeFaceTextView extends TextView {

	public TypeFaceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
