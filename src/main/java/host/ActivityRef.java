package host;

/** The activity that opened the QR code dialog; QrCodeDialog keeps it only through a weak reference. */
public interface ActivityRef {
}
