package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadatra.R;

/**
 * View binding of dialog_editfield: the text field of the website edit dialog.
 */
public final class DialogEditfieldBinding implements ViewBinding {
    public final View root;
    public final EditText titleEditText;

    private DialogEditfieldBinding(View root, EditText titleEditText) {
        this.root = root;
        this.titleEditText = titleEditText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogEditfieldBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_editfield, null, false);
        EditText titleEditText = ViewBindings.findChildViewById(root, R.id.titleEditText);
        if (titleEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.titleEditText));
        }
        return new DialogEditfieldBinding(root, titleEditText);
    }
}
