/*
 * Supplies one of several values on demand as a Function0; the index fixed at construction chooses
 * which source is asked when invoke runs.
 */
package unnamed;

import com.adobe.marketing.mobile.MobileCore;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ReverseProtoWriter;

import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {
    public final int index;

    public DeferredValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Object result;

        switch (index) {
            case 0:
                {
                    // reading the field makes sure the tombstone adapter class is initialised
                    int initFlag = Tombstone$Companion$ADAPTER$1.initFlag;
                    // Builds a Wire map adapter whose keys are encoded as protobuf uint32 and
                    // whose values use Thread.ADAPTER.
                    result = ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER);
                    break;
                }

            case 1:
                {
                    int initFlag = Tombstone$Companion$ADAPTER$1.initFlag;
                    // Identical to case 0, so indices 0 and 1 yield equivalent adapters.
                    result = ProtoAdapter.Companion.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER);
                    break;
                }

            case 2:
                result = MobileCore.b();
                break;

            // Index 2 defers to MobileCore.b, and every remaining index defers to
            // ReverseProtoWriter.b; neither call is given an argument.
            default:
                result = ReverseProtoWriter.b();
                break;
        }

        return result;
    }
}
