// Stand-in for the Ember message library's enum InstrumentType.
package lansaren.ember.message.smd;

public enum InstrumentType {
    EQUITY, FX, FUTURE, OPTION
}
