/*
 * Three modes of operation, plus UNDEFINED as a fourth value.
 */
package app.ops;

public enum OperationMode {
    ROOT_MODE,
    PROXY_MODE,
    VPN_MODE,
    UNDEFINED
}
