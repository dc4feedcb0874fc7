// Stand-in for the logging library's Log: writes each filled entry to standard error.
package lansaren.gflog;

import java.time.Instant;

public final class Log {

    private final String name;

    Log(String name) {
        this.name = name;
    }

    public Entry info(String template) {
        return new Entry("INFO", template);
    }

    public Entry warn(String template) {
        return new Entry("WARN", template);
    }

    public final class Entry {

        private final String level;
        private String text;
        private int position;

        private Entry(String level, String template) {
            this.level = level;
            this.text = template;
        }

        public Entry with(Object value) {
            String filler = String.valueOf(value);
            int index = text.indexOf("%s", position);
            text = text.substring(0, index) + filler + text.substring(index + 2);
            position = index + filler.length();
            if (text.indexOf("%s", position) < 0)
                System.err.println(level + " [" + name + "] " + text);
            return this;
        }

        public Entry withTimestamp(long millis) {
            return with(Instant.ofEpochMilli(millis));
        }
    }
}
