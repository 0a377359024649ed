/*
 * Keeps one Timer for its owner; cancelTimer stops and clears it under the holder's lock.
 */
package app.analytics;

import java.util.Timer;

public final class TimerHolder {

   public TimerOwner owner;
   public Timer timer;


   public TimerHolder(TimerOwner owner) {
      this.owner = owner;
   }

   public final synchronized void cancelTimer() {
      Timer current = this.timer;
      if(current != null) {
         current.cancel();
         this.timer = null;
      }

   }
}
