/*
 * Lists identifier kinds, each declared with a numeric code and an on/off flag.
 */
package app.analytics;

public  enum IdType {
   DeviceId(0, true),
   AndroidAdvertisingId(13, true),
   AndroidInstallationId(14, false),
   a1Cookie(1001, true),
   a3Cookie(1002, true),
   bCookie(1003, true);

   private IdType(int code, boolean enabled) {
   }
}
