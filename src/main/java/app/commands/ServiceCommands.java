package app.commands;

import android.content.Context;
import android.content.Intent;

import pan.alexander.tordnscrypt.modules.ModulesService;

/**
 * Stops the modules: marks them stopped and stops the service that runs them.
 */
public final class ServiceCommands {
    private ServiceCommands() {
    }

    public static void stopService(Context context) {
        ModuleStates.stopAllModules(context);
        context.stopService(new Intent(context, ModulesService.class));
    }
}
