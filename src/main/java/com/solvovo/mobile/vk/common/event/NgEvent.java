package com.solvovo.mobile.vk.common.event;

/**
 * EventBus events of the common part.
 */
public class NgEvent {

    /**
     * 地区数据读取状态变化. state is ApplicationHelper.readAreaState: 0 not started, 1 reading,
     * 2 parsed, 3 failed.
     */
    public static class NgReadCityStateChange {
        private int state;

        public NgReadCityStateChange(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
