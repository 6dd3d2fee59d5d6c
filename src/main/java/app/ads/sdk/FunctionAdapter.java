package app.ads.sdk;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

// Adapts a ResultMapper to a FutureFunction; kind 1 gives an immediate future of the mapped input.
public final class FunctionAdapter implements FutureFunction {
   public final ResultMapper mapper;
   public final int kind;

   public FunctionAdapter(ResultMapper mapper, int kind) {
      this.mapper = mapper;
      this.kind = kind;
   }

   @Override
   public final ListenableFuture<Object> apply(Object input) {
      // The mapper runs synchronously inside apply; an exception it throws leaves apply rather
      // than failing the returned future.
      return Futures.immediateFuture(this.mapper.map(input));
   }
}
