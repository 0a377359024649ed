package tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/** Drains the bytes of this class's name through a priority queue, so they come out sorted. */
public final class Sink {
    public List<Byte> drain() {
        PriorityQueue<Byte> queue = new PriorityQueue<>();
        for (byte b : Sink.class.getName().getBytes(StandardCharsets.UTF_8)) {
            queue.add(b);
        }
        List<Byte> drained = new ArrayList<>(queue.size());
        while (!queue.isEmpty()) {
            drained.add(queue.poll());
        }
        return drained;
    }
}
