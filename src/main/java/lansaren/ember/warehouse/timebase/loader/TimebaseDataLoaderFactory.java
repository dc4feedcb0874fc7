/*
 * Configurable factory that turns a url, credentials, stream name and purge settings into a ready
 * loader. create checks the settings and takes a shared client from TimebaseConnection. It then
 * gets or creates the stream for the subclass's message classes, takes a write lock, optionally
 * clears the stream, opens a TickLoader and passes all of it to the subclass's create. If any step
 * throws, whatever was acquired is closed and the error is rethrown.
 */
package lansaren.ember.warehouse.timebase.loader;

import lansaren.anvil.util.annotation.Duration;
import lansaren.anvil.util.annotation.Hashed;
import lansaren.anvil.util.annotation.Optional;
import lansaren.ember.warehouse.api.loader.DataLoaderContext;
import lansaren.ember.warehouse.api.loader.DataLoaderFactory;
import lansaren.qsrv.hf.pub.ChannelQualityOfService;
import lansaren.qsrv.hf.pub.InstrumentIdentity;
import lansaren.qsrv.hf.pub.InstrumentMessageInfo;
import lansaren.qsrv.hf.tickdb.pub.DXTickDB;
import lansaren.qsrv.hf.tickdb.pub.DXTickStream;
import lansaren.qsrv.hf.tickdb.pub.LoadingOptions;
import lansaren.qsrv.hf.tickdb.pub.TickLoader;
import lansaren.qsrv.hf.tickdb.pub.lock.DBLock;
import lansaren.qsrv.hf.tickdb.pub.lock.LockType;

import java.util.Objects;

public abstract class TimebaseDataLoaderFactory<T extends TimebaseDataLoader<?>> implements DataLoaderFactory<T> {

    /**
     * Message classes that define the stream's schema, fixed by the subclass constructor.
     */
    protected final Class<?>[] classes;
    protected String url;
    @Optional
    protected String username;
    @Hashed
    @Optional
    protected String password;
    /**
     * Stream key, required and checked by conclude.
     */
    protected String stream;
    @Optional
    protected String streamVersion;

    @Duration
    protected long purgeWindow; // The number of millis of history to keep when purging.
    @Duration
    protected long purgePeriod; // The number of millis at which to purge. Disabled if <= 0.

    protected boolean clear; // Should the loader clear the stream when created.
    @Optional
    protected boolean relaxNotNullableRestriction = true;

    public TimebaseDataLoaderFactory(Class<?>[] classes) {
        this.classes = classes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getStreamVersion() {
        return streamVersion;
    }

    public void setStreamVersion(String streamVersion) {
        this.streamVersion = streamVersion;
    }

    public long getPurgeWindow() {
        return purgeWindow;
    }

    public void setPurgeWindow(long purgeWindow) {
        this.purgeWindow = purgeWindow;
    }

    public long getPurgePeriod() {
        return purgePeriod;
    }

    public void setPurgePeriod(long purgePeriod) {
        this.purgePeriod = purgePeriod;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    public boolean isRelaxNotNullableRestriction() {
        return relaxNotNullableRestriction;
    }

    public void setRelaxNotNullableRestriction(boolean relaxNotNullableRestriction) {
        this.relaxNotNullableRestriction = relaxNotNullableRestriction;
    }

    @Override
    public T create(DataLoaderContext context) {
        conclude();

        // Shared, reference-counted client. It is handed to the loader, which releases it on
        // close, or released by the catch below.
        DXTickDB timebase = TimebaseConnection.open(url, username, password);
        DBLock lock = null;
        TickLoader<InstrumentMessageInfo> loader = null;
        try {
            DXTickStream stream = TimebaseStream.getOrCreateStream(timebase, this.stream, this.streamVersion,
                    context.getTerm(), context.isClusterMode(), relaxNotNullableRestriction, classes);
            // The write lock is taken before clearing and stays with the loader for its whole
            // life.
            lock = stream.lock(LockType.WRITE);
            if (clear)
                stream.clear(new InstrumentIdentity[0]);
            loader = createLoader(stream);
            return create(timebase, lock, stream, loader);
        } catch (Throwable e) {
            // loader and lock are still null if the failure came before they were made. The caught
            // error is passed along with them.
            TimebaseUtil.close(loader, lock, timebase, e);
            throw e;
        }
    }

    /**
     * Subclasses may override this to add checks; url and stream must be set before create runs.
     */
    protected void conclude() {
        Objects.requireNonNull(url, "Url is not specified");
        Objects.requireNonNull(stream, "Stream is not specified");
    }

    protected abstract T create(DXTickDB timebase, DBLock lock, DXTickStream stream, TickLoader<InstrumentMessageInfo> loader);

    @SuppressWarnings({"unchecked"})
    private TickLoader<InstrumentMessageInfo> createLoader(DXTickStream stream) {
        LoadingOptions options = new LoadingOptions();
        options.raw = false;
        options.channelQOS = ChannelQualityOfService.MAX_THROUGHPUT;
        // Non-raw loading takes typed message objects. The result is cast to the element type that
        // TimebaseDataLoader sends.
        Object loader = stream.createLoader(options);
        return (TickLoader<InstrumentMessageInfo>) loader;
    }
}
