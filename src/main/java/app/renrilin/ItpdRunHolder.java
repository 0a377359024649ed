package app.renrilin;

import pan.alexander.tordnscrypt.itpd_fragment.ITPDRunFragment;

/**
 * Holds the I2PD screen whose controller a task talks to.
 */
public final class ItpdRunHolder {
    public ITPDRunFragment fragment;
}
