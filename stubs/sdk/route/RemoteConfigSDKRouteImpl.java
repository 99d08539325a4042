// Stand-in for the SolarEngine attribution SDK (not served here): called members only; records and sends nothing.
package route;

public class RemoteConfigSDKRouteImpl {
}
