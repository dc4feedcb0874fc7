// Stand-in for the warehouse API's OrderData record.
package lansaren.ember.warehouse.api.message;

import lansaren.ember.message.smd.InstrumentType;
import lansaren.ember.message.trade.CustomAttribute;
import lansaren.ember.message.trade.OrderStatus;
import lansaren.ember.message.trade.OrderType;
import lansaren.ember.message.trade.Side;
import lansaren.ember.message.trade.TimeInForce;
import lansaren.util.collections.generated.ObjectList;

public class OrderData {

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
    private String symbol;
    private InstrumentType instrumentType;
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
    private ObjectList<CustomAttribute> attributes;

    public long getCloseSequence() { return closeSequence; }
    public void setCloseSequence(long closeSequence) { this.closeSequence = closeSequence; }

    public long getOpenSequence() { return openSequence; }
    public void setOpenSequence(long openSequence) { this.openSequence = openSequence; }

    public String getSourceId() { return sourceId; }
    public void setSourceId(String sourceId) { this.sourceId = sourceId; }

    public String getDestinationId() { return destinationId; }
    public void setDestinationId(String destinationId) { this.destinationId = destinationId; }

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }

    public String getCorrelationOrderId() { return correlationOrderId; }
    public void setCorrelationOrderId(String correlationOrderId) { this.correlationOrderId = correlationOrderId; }

    public String getParentSourceId() { return parentSourceId; }
    public void setParentSourceId(String parentSourceId) { this.parentSourceId = parentSourceId; }

    public String getParentOrderId() { return parentOrderId; }
    public void setParentOrderId(String parentOrderId) { this.parentOrderId = parentOrderId; }

    public String getExternalOrderId() { return externalOrderId; }
    public void setExternalOrderId(String externalOrderId) { this.externalOrderId = externalOrderId; }

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }

    public String getTraderId() { return traderId; }
    public void setTraderId(String traderId) { this.traderId = traderId; }

    public String getQuoteId() { return quoteId; }
    public void setQuoteId(String quoteId) { this.quoteId = quoteId; }

    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }

    public InstrumentType getInstrumentType() { return instrumentType; }
    public void setInstrumentType(InstrumentType instrumentType) { this.instrumentType = instrumentType; }

    public String getExchangeId() { return exchangeId; }
    public void setExchangeId(String exchangeId) { this.exchangeId = exchangeId; }

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }

    public Side getSide() { return side; }
    public void setSide(Side side) { this.side = side; }

    public TimeInForce getTimeInForce() { return timeInForce; }
    public void setTimeInForce(TimeInForce timeInForce) { this.timeInForce = timeInForce; }

    public long getExpireTime() { return expireTime; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }

    public OrderStatus getOrderStatus() { return orderStatus; }
    public void setOrderStatus(OrderStatus orderStatus) { this.orderStatus = orderStatus; }

    public long getOpenTime() { return openTime; }
    public void setOpenTime(long openTime) { this.openTime = openTime; }

    public long getCloseTime() { return closeTime; }
    public void setCloseTime(long closeTime) { this.closeTime = closeTime; }

    public OrderType getOrderType() { return orderType; }
    public void setOrderType(OrderType orderType) { this.orderType = orderType; }

    public double getLimitPrice() { return limitPrice; }
    public void setLimitPrice(double limitPrice) { this.limitPrice = limitPrice; }

    public double getStopPrice() { return stopPrice; }
    public void setStopPrice(double stopPrice) { this.stopPrice = stopPrice; }

    public double getPegDifference() { return pegDifference; }
    public void setPegDifference(double pegDifference) { this.pegDifference = pegDifference; }

    public double getQuantity() { return quantity; }
    public void setQuantity(double quantity) { this.quantity = quantity; }

    public double getDisplayQuantity() { return displayQuantity; }
    public void setDisplayQuantity(double displayQuantity) { this.displayQuantity = displayQuantity; }

    public double getMinQuantity() { return minQuantity; }
    public void setMinQuantity(double minQuantity) { this.minQuantity = minQuantity; }

    public double getCumulativeQuantity() { return cumulativeQuantity; }
    public void setCumulativeQuantity(double cumulativeQuantity) { this.cumulativeQuantity = cumulativeQuantity; }

    public double getAveragePrice() { return averagePrice; }
    public void setAveragePrice(double averagePrice) { this.averagePrice = averagePrice; }

    public String getUserData() { return userData; }
    public void setUserData(String userData) { this.userData = userData; }

    public String getModuleKey() { return moduleKey; }
    public void setModuleKey(String moduleKey) { this.moduleKey = moduleKey; }

    public String getPortfolioKey() { return portfolioKey; }
    public void setPortfolioKey(String portfolioKey) { this.portfolioKey = portfolioKey; }

    public double getTotalCommission() { return totalCommission; }
    public void setTotalCommission(double totalCommission) { this.totalCommission = totalCommission; }

    public String getCommissionCurrency() { return commissionCurrency; }
    public void setCommissionCurrency(String commissionCurrency) { this.commissionCurrency = commissionCurrency; }

    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }

    public int getVendorRejectCode() { return vendorRejectCode; }
    public void setVendorRejectCode(int vendorRejectCode) { this.vendorRejectCode = vendorRejectCode; }

    public int getLansarenRejectCode() { return lansarenRejectCode; }
    public void setLansarenRejectCode(int lansarenRejectCode) { this.lansarenRejectCode = lansarenRejectCode; }

    public ObjectList<CustomAttribute> getAttributes() { return attributes; }
    public void setAttributes(ObjectList<CustomAttribute> attributes) { this.attributes = attributes; }
}
