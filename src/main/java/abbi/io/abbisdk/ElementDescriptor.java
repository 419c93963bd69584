/*
 * Holds three strings read from a JSON descriptor and derives two facts from the getter string:
 * the text inside its first pair of parentheses, and whether it starts with APP_PUBLIC.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ElementDescriptor {
    @Nullable
    public String identifier, getter, dataSource;

    public ElementDescriptor(@NonNull JSONObject descriptorJson) {
        try {
            // optString gives an empty string, not null, for a missing key, so this constructor
            // leaves no field null.
            identifier = descriptorJson.optString("_id");
            getter = descriptorJson.optString("getter");
            dataSource = descriptorJson.optString("data_source");
        }catch (Exception e){}
    }

    @Nullable
    public String extractArgument() {
        try {
            // The lazy group stops at the first closing parenthesis: "load(a)(b)" yields "a",
            // "f()" yields an empty string, and a getter without parentheses yields null.
            Pattern pattern = Pattern.compile("\\((.*?)\\)");
            if (getter != null) {
                Matcher matcher = pattern.matcher(getter);
                if (matcher.find()) {
                    if (matcher.groupCount() > 0) {
                        return matcher.group(1);
                    }
                }
                return null;
            }
        }catch (Exception e){ }
        return null;
    }

    @Nullable
    public String getGetter() {
        return getter;
    }

    @Nullable
    public String getIdentifier() {
        return identifier;
    }

    @Nullable
    public String getDataSource() {
        return dataSource;
    }

    public boolean isAppPublic() {
        return getter != null && getter.startsWith("APP_PUBLIC");
    }
}
