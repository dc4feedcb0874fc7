// Stand-in for the Ember message library's CustomAttribute.
package lansaren.ember.message.trade;

public class CustomAttribute {

    private int key;
    private String value;

    public int getKey() { return key; }
    public void setKey(int key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
