package com.selviro.blue;

public final class R {
   private R() {}

   public static final class string {
      public static final int connect_fail_text = 2131624037;
      public static final int connect_text = 2131624039;
      public static final int connected_text = 2131624041;
      public static final int connectting_text = 2131624042;
      public static final int device_disconnect_text = 2131624055;
      public static final int device_list_text = 2131624056;
      public static final int device_unconnect_text = 2131624057;
      public static final int disconnect_text = 2131624059;
      public static final int scan_device_text = 2131624288;
      public static final int scanning_text = 2131624289;
      public static final int start_scan_text = 2131624328;
      public static final int wait_connect_finish_text = 2131624384;
      public static final int wait_disconnect_finish_text = 2131624385;

      private string() {}
   }
}
