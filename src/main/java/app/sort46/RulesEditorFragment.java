package app.sort46;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Shows the lines of a rules file (argument "rules_file") for editing; "path" names the file.
 */
public class RulesEditorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText editText = new EditText(inflater.getContext());
        ArrayList<String> lines = getArguments() == null ? null : getArguments().getStringArrayList("rules_file");
        if (lines != null) {
            editText.setText(TextUtils.join("\n", lines));
        }
        return editText;
    }
}
