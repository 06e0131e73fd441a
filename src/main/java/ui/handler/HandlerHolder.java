package ui.handler;

import android.os.Handler;

// Holds the handler blocks are posted to.
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
