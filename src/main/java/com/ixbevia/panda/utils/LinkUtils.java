/*
 * Builds mobile-web detail page addresses by appending the given id to fixed paths for companies,
 * positions and counselors.
 */
package com.ixbevia.panda.utils;

public class LinkUtils {
    //企业
    public static String getComLink(String id){
        String displayUrl = "https://m.jobsite.example/pages/home/companyDetail?id="+id;
        return displayUrl;
    }
    //职位
    public static String getLabLink(int bigTag,int smallTag,String id){
        String displayUrl = "";
        // The _rcw page is used when bigTag is 1, or when smallTag is 1 or 2. Any other
        // combination, such as bigTag 2 with smallTag 3, gets the plain positionDetail page.
        if(bigTag==1){//bigTag=1代表普通职位，bigTag否则为人才网职位。
            displayUrl =  "https://m.jobsite.example/pages/home/positionDetail_rcw?id="+id;
        }else{
            //smallTag=1 人才招聘会  smallTag=2 校园招聘会，平台内跳转。
            if(smallTag==1||smallTag==2){
                displayUrl =  "https://m.jobsite.example/pages/home/positionDetail_rcw?id="+id;
            }else{
                displayUrl =  "https://m.jobsite.example/pages/home/positionDetail?id="+id;
            }
        }
        return displayUrl;
    }

    //顾问猫
    public static String getHRLink(String id){
        String displayUrl = "https://m.jobsite.example/pages/home/counselor?id="+id;
        return displayUrl;
    }
}
