/*
 * Receives the outcome of file reads and writes, closes any dialog fragment the settings activity
 * holds, and posts follow-up work to the UI thread. A successful read posts a ListFactory built
 * from this callback, the text, the file list and the path. A failed read does the same only when
 * the text equals one fixed path string. A successful write posts an IndexedRunnable with code 15.
 * openRulesEditor puts RulesEditorFragment into the activity's content view, with the file lines
 * and path as arguments.
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.sort46.RulesEditorFragment;

import app.ops.FileOperation;

import listeners.FileResultListener;

import runnables.IndexedRunnable;

import java.util.ArrayList;
import java.util.List;

import pan.alexander.tordnscrypt.SettingsActivity;

public class RulesFileCallback implements FileResultListener {
    public final SettingsActivity activity;
    public String lastPath;
    public Bundle savedBundle;

    public RulesFileCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileOperationDone(FileOperation fileOperation, boolean result, String path, String text, List<String> filesList) {
        // activity is final and set once in the constructor, so this returns early only when the
        // constructor was given null.
        if (activity == null) return;

        if (activity.dialogFragment != null) {
            activity.dialogFragment.dismiss();
        }

        if (result && fileOperation == FileOperation.readTextFile) {
            activity.runOnUiThread(new ListFactory(this, text, filesList, path));
        } else if (!result && fileOperation == FileOperation.readTextFile) {
            if ("org.example.dnsfilter/app_data/abstract_rules".equals(text)) {
                activity.runOnUiThread(new ListFactory(this, text, filesList, path));
            }
        } else if (result && fileOperation == FileOperation.writeToTextFile) {
            activity.runOnUiThread(new IndexedRunnable(this, 15));
        }
    }


    public final void openRulesEditor(String path, List<String> filesList){
        // A null file list becomes one empty line, so the editor always gets a non-null, non-empty
        // list under "rules_file".
        ArrayList<String> listForEditor = new ArrayList<>();
        if (filesList != null) {
            listForEditor.addAll(filesList);
        } else {
            listForEditor.add("");
        }

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("rules_file", listForEditor);
        arguments.putString("path", path);
        Fragment rulesEditorFragment = new RulesEditorFragment();
        rulesEditorFragment.setArguments(arguments);
        // replace removes whatever fragment is in android.R.id.content before adding the editor,
        // and this transaction is not put on the back stack.
        fragmentTransaction.replace(android.R.id.content, rulesEditorFragment, null);
        fragmentTransaction.commit();
    }

}
