/*
 * Handles w9 messages in one of two modes, fixed by the constructor and kept in kind. In mode 0 it
 * forwards each message to a delegate w9 while a weakly held target is still reachable. In mode 1
 * it passes the message to v9.b, then resolves its "u" entry through v9.a and, once that result
 * completes, runs an id task on Id.a's executor.
 */
package com.google.android.gms.internal.ads;

import adlog.AdLogger;

import futures.PendingResult;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ll implements w9 {
    public final Object s;
    public final Object r;
    public final Object q;
    public final int kind;
    public final Object p;

    public ll(ml registry, WeakReference targetRef, String name, w9 delegate) {
        this.kind = 0;
        this.s = registry;
        this.p = targetRef;
        this.q = name;
        this.r = delegate;
    }

    public ll(kj recorder, ig key, bu handler, Xn context) {
        this.kind = 1;
        this.p = recorder;
        this.q = key;
        this.r = handler;
        this.s = context;
    }

    @Override
    public final void i(Object source, Map message) {
       // kind records which constructor ran; the same fields hold different types in each case.
       switch (this.kind) {
           case 0:
               // A cleared reference means the target has been collected; the handler then passes
               // its name and itself to d instead of delivering.
               Object target = ((WeakReference) this.p).get();
               if (target == null) {
                   ((ml) this.s).d((String) this.q, this);
               } else {
                   ((w9) this.r).i(target, message);
               }

               break;
           default:
               Qe view = (Qe) source;
               v9.b(message, (kj) this.p);
               String url = (String) message.get("u");
               // Without a "u" entry only an error is logged, but v9.b has already run.
               if (url == null) {
                   AdLogger.error("URL missing from click GMSG.");
               } else {
                  PendingResult result = v9.a(view, url);
                  bu delegate = (bu) this.r;
                  Xn context = (Xn) this.s;
                  ig key = (ig) this.q;
                  id clickTask = new id(view, key, delegate, context, 15);
                  Hd executor = Id.a;
                  result.addListener(new fy(result, 0, clickTask), executor);
               }
       }
    }
}
