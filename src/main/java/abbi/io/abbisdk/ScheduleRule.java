/*
 * Two factories build anonymous rules that override evaluateItems. The weekly rule reads a
 * 168-character mask with one character per hour of the week and yields 1 when the current hour's
 * character is '1'. The time-range rule yields 1 when the current epoch millisecond lies between
 * two bounds, both ends included. Each yields 0 when input is missing or malformed, or when an
 * exception is thrown.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.List;

/**
 * Time-based rule: evaluate always returns 0 and isEnabled is always true. The factory rules
 * decide through evaluateItems.
 */
public class ScheduleRule extends RuleBase {

    public ScheduleRule(int type) {
        super(type);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    @NonNull
    public Integer evaluate(List<Integer> results) {
        return 0;
    }

    public static ScheduleRule weeklyScheduleRule(){
        return new ScheduleRule(1){

            @Override
            @NonNull
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> requests) {
                try {

                    if(requests.size() > 0){
                        String exp = requests.get(0).getValue();
                        // 168 is 7 days times 24 hours; a mask of any other length is treated as
                        // no match.
                        if(exp == null ||  exp.length() != 168){
                            return 0;
                        }
                        Calendar cal = Calendar.getInstance();
                        int weekday = cal.get(Calendar.DAY_OF_WEEK);
                        int hour = cal.get(Calendar.HOUR_OF_DAY);
                        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, in the default time
                        // zone. So Sunday 00h maps to 0, Monday 14h to 24+14 = 38, and Saturday
                        // 23h to 6*24+23 = 167.
                        int ind = ((weekday - 1) * 24) + hour;
                        Logger2.debug("innerExp - "+exp);
                        Logger2.debug("weekday*24 - "+(weekday - 1) * 24);
                        Logger2.debug("hour - "+hour);
                        Logger2.debug("(exp.charAt((weekday*24)+hour))) - "+exp.charAt(ind));

                        return exp.charAt(ind) == '1' ? 1 : 0;
                    }

                }catch (Exception e){
                    Logger2.error(e.getMessage());
                }
                return 0;

            }

            @Override
            public boolean isWeekly() {
                return true;
            }
        };
    }

    public static ScheduleRule timeRangeRule(){
        return new ScheduleRule(2){

            @NonNull
            @Override
            public Integer evaluateItems(@NonNull List<OperatorRegistry.RequestItem> requests) {

                try {

                    // Needs two request items, from then to, each a decimal epoch-millisecond
                    // string.
                    if(requests.size() > 1){
                        String from = requests.get(0).getValue();
                        String to = requests.get(1).getValue();
                        if(from != null && to != null ){
                            long now = System.currentTimeMillis();

                            // Both bounds are inclusive. With from "1000" and to "2000", now 1500
                            // gives 1 and now 2500 gives 0. A non-numeric bound throws
                            // NumberFormatException, which is caught, giving 0.
                            return (now < Long.parseLong(from)) || (now > Long.parseLong(to)) ? 0 : 1;

                        }
                    }

                }catch (Exception e){
                    Logger2.error(e.getMessage());
                }
                return 0;

            }
        };
    }
}
