// Stand-in for the Timebase message library's CustomAttributeInterface.
package lansaren.timebase.api.messages.trade;

public interface CustomAttributeInterface extends CustomAttributeInfo {

    void setKey(int key);

    void setValue(String value);
}
