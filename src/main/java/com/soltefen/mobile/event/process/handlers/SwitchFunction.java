/*
 * A single Function whose behavior depends on the integer kind fixed at construction. Kinds 10
 * through 28, and any unlisted value, pass a DynamicScheme to a static MaterialDynamicColors
 * method. Kinds 0 through 9 read a field from a model or event object, or convert a string. The
 * argument is cast without a check, so the caller must pass the type that matches the kind, or a
 * ClassCastException follows.
 */
package com.soltefen.mobile.event.process.handlers;

import com.soltefen.mobile.event.process.ElementNode;
import com.soltefen.mobile.event.process.ProcessedEvent;
import com.soltefen.mobile.model.ModelField;
import com.soltefen.mobile.model.ScreenModel;
import com.soltefen.mobile.monitoring.Monitor;
import com.soltefen.mobile.utils.ConfigHelper;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SwitchFunction
implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        switch (kind) {
            // Any kind not listed, including negative values and values above 28, takes this path.
            default: {
                return MaterialDynamicColors.s1((DynamicScheme)o);
            }
            case 28: {
                return MaterialDynamicColors.E((DynamicScheme)o);
            }
            case 27: {
                return MaterialDynamicColors.g0((DynamicScheme)o);
            }
            case 26: {
                return MaterialDynamicColors.T1((DynamicScheme)o);
            }
            case 25: {
                return MaterialDynamicColors.s0((DynamicScheme)o);
            }
            case 24: {
                return MaterialDynamicColors.z1((DynamicScheme)o);
            }
            case 23: {
                return MaterialDynamicColors.L0((DynamicScheme)o);
            }
            case 22: {
                return MaterialDynamicColors.H((DynamicScheme)o);
            }
            case 21: {
                return MaterialDynamicColors.T0((DynamicScheme)o);
            }
            case 20: {
                return MaterialDynamicColors.k0((DynamicScheme)o);
            }
            case 19: {
                return MaterialDynamicColors.d0((DynamicScheme)o);
            }
            case 18: {
                return MaterialDynamicColors.p((DynamicScheme)o);
            }
            case 17: {
                return MaterialDynamicColors.y1((DynamicScheme)o);
            }
            case 16: {
                return MaterialDynamicColors.R0((DynamicScheme)o);
            }
            case 15: {
                return MaterialDynamicColors.J((DynamicScheme)o);
            }
            case 14: {
                return MaterialDynamicColors.K1((DynamicScheme)o);
            }
            case 13: {
                return MaterialDynamicColors.O0((DynamicScheme)o);
            }
            case 12: {
                return MaterialDynamicColors.f2((DynamicScheme)o);
            }
            case 11: {
                return MaterialDynamicColors.o((DynamicScheme)o);
            }
            case 10: {
                return MaterialDynamicColors.d((DynamicScheme)o);
            }
            case 9: {
                // Kinds 6 and 9 expect a String input rather than a model object.
                return ConfigHelper.eventClassFor((String)o);
            }
            case 8: {
                return ((ProcessedEvent)o).getPayload();
            }
            case 7: {
                return Monitor.ScreenInfo.fromModel((ScreenModel)o);
            }
            case 6: {
                return ActivityTracker.of((String)o);
            }
            case 5: {
                return ((ModelField)o).getValue();
            }
            case 4: {
                // Kinds 1, 2 and 4 all return the element's name, while kind 3 returns its value.
                return ((ViewElementInfo)o).getName();
            }
            case 3: {
                return ((ViewElementInfo)o).getValue();
            }
            case 2: {
                return ((ViewElementInfo)o).getName();
            }
            case 1: {
                return ((ViewElementInfo)o).getName();
            }
            // Kind 0 leaves the switch and returns the ElementNode's data below.
            case 0: 
        }
        return ((ElementNode)o).getData();
    }
}
