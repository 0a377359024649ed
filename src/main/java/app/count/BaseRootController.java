/*
 * Base implementation of RootController that sends shell command lists to RootExecService and
 * listens for their results through a local broadcast receiver. The constructor loads Settings,
 * creates a Swapper, sets a default DNS address and registers the receiver for the commands-result
 * action. isRunning reads the receiver's running flag, and stop unregisters the receiver.
 * getOutput, buildCommand and restart are left to subclasses.
 */
package app.count;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.settings.Settings;

import java.util.List;

import pan.alexander.tordnscrypt.utils.RootExecService;
import root.RootCommands;

public abstract class BaseRootController implements RootController {

    public Context context;

    public CommandResultReceiver resultReceiver;
    /**
     * Static, so it is shared by all instances. Only a controller built while it is false creates
     * and registers a receiver. Later instances keep resultReceiver null, so for them isRunning
     * returns false and stop does nothing.
     */
    public static boolean receiverRegistered = false;

    public boolean torRunning = false;
    public boolean dnsCryptRunning = false;
    public boolean itpdRunning = false;
    public boolean firewallRunning = false;
    public boolean commandsRunning = false;
    public Swapper helper;
    public Settings dnsManager;
    public String dnsAddress;
    public boolean ready = false;

    public BaseRootController(Context context) {
        this.context = context;
        dnsManager = Settings.getInstance(this.context);

        dnsAddress = "10.191.0.2";

        helper = new Swapper(this.context);

        if (!receiverRegistered) {
            receiverRegistered = true;
            resultReceiver = new CommandResultReceiver();
            IntentFilter intentSvc = new IntentFilter("com.example.tordnscrypt.action.COMMANDS_RESULT");
            LocalBroadcastManager.getInstance(this.context).registerReceiver(resultReceiver, intentSvc);
        }
    }

    @Override
    public boolean isRunning() {

        if (resultReceiver == null) {
            return false;
        } else {
            return resultReceiver.running;
        }
    }

    @Override
    public void stop() {
        if (resultReceiver != null) {
            if (receiverRegistered) {
                // Cleared before unregistering so that the next controller built registers a new
                // receiver. Any exception from unregistering is swallowed.
                receiverRegistered = false;

                try {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(resultReceiver);
                } catch (Exception e) {
                }
            }
        }

    }

    @Override
    public void runCommands(List<String> commandsList) {
        RootCommands commands = new RootCommands(commandsList);
        Intent intent = new Intent(context, RootExecService.class);
        intent.setAction("com.example.tordnscrypt.action.RUN_COMMAND");
        // The list is wrapped in a RootCommands object and passed as the Commands extra, and the
        // service is started through RootExecService.performAction.
        intent.putExtra("Commands", commands);
        intent.putExtra("Mark", 1000);
        RootExecService.performAction(context, intent);
    }


}
