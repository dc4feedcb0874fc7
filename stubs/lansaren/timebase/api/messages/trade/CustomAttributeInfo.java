// Stand-in for the Timebase message library's CustomAttributeInfo.
package lansaren.timebase.api.messages.trade;

public interface CustomAttributeInfo {

    int getKey();

    String getValue();
}
