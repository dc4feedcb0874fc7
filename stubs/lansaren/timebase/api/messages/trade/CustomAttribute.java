// Stand-in for the Timebase message library's CustomAttribute.
package lansaren.timebase.api.messages.trade;

import java.io.Serializable;

/**
 * A serializable pair, so TickLoader can encode it.
 */
public class CustomAttribute implements CustomAttributeInterface, Serializable {

    private int key;
    private String value;

    @Override
    public int getKey() { return key; }
    @Override
    public void setKey(int key) { this.key = key; }
    @Override
    public String getValue() { return value; }
    @Override
    public void setValue(String value) { this.value = value; }
}
