/*
 * Orders task entries by mem from largest to smallest: mem 5 against 3 returns -1, so 5 comes
 * first. A null first argument returns -1 and a null second argument returns 1.
 */
package com.melvovex.batterylife.vo;

import java.util.Comparator;

public class AppShort implements Comparator<TaskInfo> {
    @Override
    public int compare(TaskInfo a, TaskInfo b) {
        if(a != null){
            if(b != null){
                if(a.mem > b.mem){
                    return -1;
                }else if(a.mem == b.mem){
                    return 0;
                }else{
                    return 1;
                }
            }else{
                return 1;
            }
        }
        return -1;
    }
}
