package com.selviro.gcs_hotel_user.helper;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast处理类
 *
 */

public class ToastTool
{	

	/**
	 * One shared Toast, so a new message replaces the visible one instead of queuing behind it. It
	 * is created with the application context, so it keeps no screen alive.
	 */
	public static Toast mToast;   

	   /* Toast 短淑 */  
	  public static void showNormalShort(Context context,String content)  
	  {  
	    if(mToast == null)  
	    {  
	      mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);  
	    }  
	    // Set on every call because the short and long methods share the same Toast.
	    mToast.setDuration(Toast.LENGTH_SHORT);
	    mToast.setText(content);  
	    mToast.show();  
	  }  
	  
	  public static void showNormalShort(Context context, int rid)
	  {
		  if(mToast == null)
		  {
			  mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
		  }
		  mToast.setDuration(Toast.LENGTH_SHORT);
		  mToast.setText(rid);
		  mToast.show();
	  }
	  /* Toast 长时 */  
	  public static void showNormalLong(Context context,String content)  
	  {  
	    if(mToast == null)  
	    {  
	      mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);  
	    }  
	    mToast.setDuration(Toast.LENGTH_LONG);
	    mToast.setText(content);  
	    mToast.show();  
	  }  
	  
	  public static void showNormalLong(Context context,int res)  
	  {  
	    if(mToast == null)  
	    {  
	      mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG);  
	    }  
	    mToast.setDuration(Toast.LENGTH_LONG);
	    mToast.setText(res);  
	    mToast.show();  
	  }  



}
