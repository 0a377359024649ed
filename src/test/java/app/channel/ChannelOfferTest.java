package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import x5.LinkedListNode;
import x5.Symbol;

public class ChannelOfferTest {
    /** A receiver waiting in a channel's queue. */
    static final class Receiver extends AbstractSendNode<String> {
        final List<String> got = new ArrayList<>();
        boolean cancelled;

        @Override
        public void completeResumeReceive(Closed<?> result) {
        }

        @Override
        public void completeResumeSend(String s) {
            got.add(s);
        }

        @Override
        public Symbol tryResumeSend(LinkedListNode.PrepareOp prepareOp) {
            return cancelled ? null : u9.ContinuationTokens.RESUME_TOKEN;
        }
    }

    private static void enqueue(u5.AbstractChannel<String> channel, LinkedListNode node) {
        channel.queue.prevNode().addNext(node, channel.queue);
    }

    @Test
    public void offerGoesToAWaitingReceiverOrIsQueued() {
        RendezvousChannel<String> channel = new RendezvousChannel<>(null);
        Receiver cancelled = new Receiver();
        cancelled.cancelled = true;
        Receiver receiver = new Receiver();
        enqueue(channel, cancelled);
        enqueue(channel, receiver);

        // The cancelled receiver is dropped and the next one takes the element.
        assertSame(v7.OfferResults.OFFER_SUCCESS, channel.offerInternal("tor"));
        assertEquals(List.of("tor"), receiver.got);
        assertSame(channel.queue, channel.queue.next);

        // Nobody waits: the elements are queued in order and the offer still succeeds.
        assertSame(v7.OfferResults.OFFER_SUCCESS, channel.offerInternal("dns"));
        assertSame(v7.OfferResults.OFFER_SUCCESS, channel.offerInternal("i2p"));
        assertEquals("dns", ((u5.SendSide.SendBuffered<?>) channel.queue.next).element);
        assertEquals("i2p", ((u5.SendSide.SendBuffered<?>) channel.queue.next.next).element);

        // The unlimited channel's offer does not queue without a receiver.
        assertSame(v7.OfferResults.OFFER_FAILED, new UnlimitedChannel<String>(null).offerInternal("dns"));
    }

    @Test
    public void offerToAClosedChannelReturnsItsCloseMarker() {
        Closed<String> closed = new Closed<>(new IllegalStateException("closed"));
        RendezvousChannel<String> empty = new RendezvousChannel<>(null);
        enqueue(empty, closed);
        assertSame(closed, empty.offerInternal("dns"));

        // Behind a queued element the marker is met at the tail.
        Closed<String> closedLater = new Closed<>(null);
        RendezvousChannel<String> channel = new RendezvousChannel<>(null);
        channel.offerInternal("tor");
        enqueue(channel, closedLater);
        assertSame(closedLater, channel.offerInternal("dns"));
    }

    @Test
    public void undeliveredElementHandlerRunsOnceWhenTheSendIsRemoved() {
        List<String> undelivered = new ArrayList<>();
        UndeliveredSendElement<String> send = new UndeliveredSendElement<>("dns", new SendElementTest.Continuation(),
                element -> {
                    undelivered.add(element);
                    return kotlin.Unit.INSTANCE;
                });
        LinkedListNode head = new LinkedListNode();
        head.addNext(send, head);

        send.remove();
        send.remove();
        assertEquals(List.of("dns"), undelivered);

        // A failing handler is reported to the thread's uncaught-exception handler, not thrown.
        List<Throwable> reported = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> reported.add(e));
        try {
            UndeliveredSendElement<String> failing = new UndeliveredSendElement<>("dns", new SendElementTest.Continuation(),
                    element -> {
                        throw new IllegalStateException("handler");
                    });
            head.addNext(failing, head);
            failing.remove();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertEquals(1, reported.size());
        assertEquals("handler", reported.get(0).getCause().getMessage());
    }
}
