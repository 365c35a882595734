package com.google.android.gms.internal.ads;

import adlog.AdLogger;

import futures.PendingResult;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class ll implements w9 {
    public final Object s;
    public final Object r;
    public final Object q;
    public final int o;
    public final Object p;

    public ll(ml s, WeakReference p, String q, w9 r) {
        this.o = 0;
        this.s = s;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    public ll(kj p, ig q, bu r, Xn s) {
        this.o = 1;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    @Override
    public final void i(Object event, Map message) {
       // o records which constructor ran; the same fields hold different types in each case.
       switch (this.o) {
           case 0:
               Object target = ((WeakReference) this.p).get();
               // When the weak referent is gone, nothing is forwarded. Instead q and this listener
               // are passed to s.d.
               if (target == null) {
                   ((ml) this.s).d((String) this.q, this);
               } else {
                   ((w9) this.r).i(target, message);
               }

               break;
           default:
               Qe qe = (Qe) event;
               // This runs before the URL check, so it happens even when "u" is missing.
               v9.b(message, (kj) this.p);
               String url = (String) message.get("u");
               if (url == null) {
                   // A missing "u" key only logs; no click task is created.
                   AdLogger.error("URL missing from click GMSG.");
               } else {
                  PendingResult result = v9.a(qe, url);
                  bu delegate = (bu) this.r;
                  Xn context = (Xn) this.s;
                  ig key = (ig) this.q;
                  id clickTask = new id(qe, key, delegate, context, 15);
                  Hd executor = Id.a;
                  // clickTask is not run here. It is attached to result through fy, with Id.a as
                  // the executor.
                  result.addListener(new fy(result, 0, clickTask), executor);
               }
       }
    }
}
