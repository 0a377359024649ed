/*
 * Declares a controller that runs root command lists, reports whether they run, returns output,
 * builds commands from three service states, stops and restarts.
 */
package app.count;

import app.ops.ServiceState;

import java.util.List;

public interface RootController {
  boolean isRunning();
  
  void runCommands(List<String> paramList);
  
  void stop();
  
  List<String> getOutput();
  
  List<String> buildCommand(ServiceState paramServiceState1, ServiceState paramServiceState2, ServiceState paramServiceState3);
  
  void restart();
}
