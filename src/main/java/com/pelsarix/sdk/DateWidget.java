package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Date;

/** Draws a day header: today, yesterday, tomorrow or the date. */
final class DateWidget extends ChatWidget<DateChatMessage> {

    @Override
    public ViewHolder<DateChatMessage> create(ViewGroup parent) {
        return new Holder(inflate(parent, R.layout.pager_widget_date));
    }

    static final class Holder extends ViewHolder<DateChatMessage> {
        private final TextView dateView;

        Holder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.pager_widget_date_time);
        }

        @Override
        public void bind(DateChatMessage message) {
            dateView.setText(LocalDateUtils.dayName(context(), new Date(message.time())));
        }
    }
}
