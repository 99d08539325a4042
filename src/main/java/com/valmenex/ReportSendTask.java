/*
 * Runnable that, for type 0, moves pending records from the SeDbManager holder instance to
 * ReportService.f. For any other type it calls y3.j with the flag.
 */
package com.valmenex;

import com.reyun.solar.engine.db.SeDbManager;
import com.reyun.solar.engine.net.api.ReportService;

import java.util.ArrayList;
import java.util.List;

public final class ReportSendTask implements Runnable {
  public final int type;
  
  public final Object target;
  
  public final boolean flag;
  
  public ReportSendTask(int type, Object target, boolean flag) {
    this.type = type;
    this.target = target;
    this.flag = flag;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        com.applovin.impl.y3.j((com.applovin.impl.y3)this.target, this.flag);
        return;
      case 0:
        break;
    } 
    ReportService reportService = (ReportService)this.target;
    boolean bool = this.flag;
    // The read, mark and send steps run under the service's monitor, so concurrent runs on one
    // service take turns.
    synchronized (reportService) {
      ArrayList arrayList = new ArrayList<>();
      List records;
      // A true flag reads records with h(). A false flag first calls c() and then reads with i().
      if (bool) {
        records = SeDbManager.ClassHolder.a.h();
      } else {
        SeDbManager dbManager = SeDbManager.ClassHolder.a;
        dbManager.c();
        records = dbManager.i();
      } 
      if (!records.isEmpty())
        arrayList.addAll(records); 
      // An empty result skips both l(list, 1) and f, so no empty batch is sent.
      if (!arrayList.isEmpty()) {
        SeDbManager.ClassHolder.a.l(arrayList, 1);
        reportService.f(arrayList);
      } 
    } 
  }
}
