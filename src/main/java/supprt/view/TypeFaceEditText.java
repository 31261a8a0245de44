/*
 * An EditText that only hands its context and XML attributes to the base constructor.
 */
package supprt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class TypeFaceEditText extends EditText {

	public TypeFaceEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
