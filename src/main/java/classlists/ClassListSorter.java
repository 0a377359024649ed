package classlists;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routines over this class's name. */
public final class ClassListSorter {
    public void sortClassNameBytesAlt() {
        Arrays.sort(ClassListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /** Sorts the parts of the class name. */
    public void runTasks() {
        List<String> parts = new ArrayList<>(Arrays.asList(ClassListSorter.class.getName().split("\\.")));
        Collections.sort(parts);
    }
}
