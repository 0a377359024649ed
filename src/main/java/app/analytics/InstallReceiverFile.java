package app.analytics;

import android.content.Context;

import app.sort.SortTaskRunner;

import java.io.File;
import java.util.Objects;

public final class InstallReceiverFile {
    public final File installReceiverFile;
    public String installReferrer;
    public boolean installReceiverFlag;

    public InstallReceiverFile() {
        Context context = SortTaskRunner.context;
        // Resolves the path in app-private storage; the file itself is neither read nor created
        // here.
        this.installReceiverFile = context.getFileStreamPath(".flurryinstallreceiver.");
        Objects.toString(this.installReceiverFile);
    }
}
