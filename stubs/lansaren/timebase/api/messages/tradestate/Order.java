// Stand-in for the Timebase message class Order: an order's state.
package lansaren.timebase.api.messages.tradestate;

import lansaren.qsrv.hf.pub.InstrumentMessage;
import lansaren.timebase.api.messages.trade.CustomAttributeInfo;
import lansaren.timebase.api.messages.trade.OrderStatus;
import lansaren.timebase.api.messages.trade.OrderType;
import lansaren.timebase.api.messages.trade.Side;
import lansaren.timebase.api.messages.trade.TimeInForce;
import lansaren.util.collections.generated.ObjectList;

/**
 * Holds an order's state in private fields, each with a setter but only close sequence, side,
 * status and attributes with getters, and reset returns every field to its unset value. TickLoader
 * encodes it with Java serialization, so a filled attributes list must hold serializable elements.
 */
public class Order extends InstrumentMessage {

    private long closeSequence;
    private long openSequence;
    private String sourceId;
    private String destinationId;
    private String orderId;
    private String correlationOrderId;
    private String parentSourceId;
    private String parentOrderId;
    private String externalOrderId;
    private String account;
    private String traderId;
    private String quoteId;
    private String exchangeId;
    private String currency;
    private Side side;
    private TimeInForce timeInForce;
    private long expireTime;
    private OrderStatus orderStatus;
    private long openTime;
    private long closeTime;
    private OrderType orderType;
    private double limitPrice;
    private double stopPrice;
    private double pegDifference;
    private double quantity;
    private double displayQuantity;
    private double minQuantity;
    private double cumulativeQuantity;
    private double averagePrice;
    private String userData;
    private String moduleKey;
    private String portfolioKey;
    private double totalCommission;
    private String commissionCurrency;
    private String reason;
    private int vendorRejectCode;
    private int lansarenRejectCode;
    private ObjectList<CustomAttributeInfo> attributes;

    public long getCloseSequence() { return closeSequence; }
    public void setCloseSequence(long closeSequence) { this.closeSequence = closeSequence; }
    public void setOpenSequence(long openSequence) { this.openSequence = openSequence; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }
    public void setDestinationId(String destinationId) { this.destinationId = destinationId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public void setCorrelationOrderId(String correlationOrderId) { this.correlationOrderId = correlationOrderId; }
    public void setParentSourceId(String parentSourceId) { this.parentSourceId = parentSourceId; }
    public void setParentOrderId(String parentOrderId) { this.parentOrderId = parentOrderId; }
    public void setExternalOrderId(String externalOrderId) { this.externalOrderId = externalOrderId; }
    public void setAccount(String account) { this.account = account; }
    public void setTraderId(String traderId) { this.traderId = traderId; }
    public void setQuoteId(String quoteId) { this.quoteId = quoteId; }
    public void setExchangeId(String exchangeId) { this.exchangeId = exchangeId; }
    public void setCurrency(String currency) { this.currency = currency; }
    public Side getSide() { return side; }
    public void setSide(Side side) { this.side = side; }
    public void setTimeInForce(TimeInForce timeInForce) { this.timeInForce = timeInForce; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public OrderStatus getOrderStatus() { return orderStatus; }
    public void setOrderStatus(OrderStatus orderStatus) { this.orderStatus = orderStatus; }
    public void setOpenTime(long openTime) { this.openTime = openTime; }
    public void setCloseTime(long closeTime) { this.closeTime = closeTime; }
    public void setOrderType(OrderType orderType) { this.orderType = orderType; }
    public void setLimitPrice(double limitPrice) { this.limitPrice = limitPrice; }
    public void setStopPrice(double stopPrice) { this.stopPrice = stopPrice; }
    public void setPegDifference(double pegDifference) { this.pegDifference = pegDifference; }
    public void setQuantity(double quantity) { this.quantity = quantity; }
    public void setDisplayQuantity(double displayQuantity) { this.displayQuantity = displayQuantity; }
    public void setMinQuantity(double minQuantity) { this.minQuantity = minQuantity; }
    public void setCumulativeQuantity(double cumulativeQuantity) { this.cumulativeQuantity = cumulativeQuantity; }
    public void setAveragePrice(double averagePrice) { this.averagePrice = averagePrice; }
    public void setUserData(String userData) { this.userData = userData; }
    public void setModuleKey(String moduleKey) { this.moduleKey = moduleKey; }
    public void setPortfolioKey(String portfolioKey) { this.portfolioKey = portfolioKey; }
    public void setTotalCommission(double totalCommission) { this.totalCommission = totalCommission; }
    public void setCommissionCurrency(String commissionCurrency) { this.commissionCurrency = commissionCurrency; }
    public void setReason(String reason) { this.reason = reason; }
    public void setVendorRejectCode(int vendorRejectCode) { this.vendorRejectCode = vendorRejectCode; }
    public void setLansarenRejectCode(int lansarenRejectCode) { this.lansarenRejectCode = lansarenRejectCode; }
    public ObjectList<CustomAttributeInfo> getAttributes() { return attributes; }
    public void setAttributes(ObjectList<CustomAttributeInfo> attributes) { this.attributes = attributes; }

    // Clears every field back to unset: null, NaN, or the type's minimum.
    public void reset() {
        setSymbol(null);
        setInstrumentType(null);
        // Long.MIN_VALUE is the time TickLoader.send treats as unknown, so a reset order sent
        // without a new time is stamped with the current time.
        setNanoTime(Long.MIN_VALUE);
        closeSequence = openSequence = expireTime = openTime = closeTime = Long.MIN_VALUE;
        // A NaN never compares equal, even to itself, so test these with Double.isNaN.
        limitPrice = stopPrice = pegDifference = quantity = displayQuantity = minQuantity = cumulativeQuantity = averagePrice = totalCommission = Double.NaN;
        vendorRejectCode = lansarenRejectCode = Integer.MIN_VALUE;
        sourceId = destinationId = orderId = correlationOrderId = parentSourceId = parentOrderId = externalOrderId = account = null;
        traderId = quoteId = exchangeId = currency = userData = moduleKey = portfolioKey = commissionCurrency = reason = null;
        side = null;
        timeInForce = null;
        orderStatus = null;
        orderType = null;
        attributes = null;
    }
}
