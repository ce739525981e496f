/*
 * Builds two string sets, one of 41 hero names and one of gamer tags, from comma-separated
 * literals, and hands out hero names chosen by a drawn position. Construction splits each literal
 * with splitCsv, trims every token and adds it to a set, so repeated tokens collapse into one
 * entry. Both sets live in static fields that the INSTANCE created at class initialization fills,
 * and every later constructor call replaces them with fresh sets. randomHeroName reads heroNames,
 * and generateNames calls it again and again, collecting its results into an a<String> until count
 * of them have passed the check made on that collection.
 */
package app.nickname;

import f.a.a.w.f_2;
import f.a.a.z.a;

import java.util.ArrayList;
import java.util.HashSet;

public class NameGenerator {
    /**
     * Created during class initialization, so the first use of the class runs the constructor and
     * fills both sets before any static member can be read. The two set fields below have no
     * initializers. If they had them, those initializers would run after this line in textual
     * order and overwrite the sets the constructor had just filled.
     */
    public static final NameGenerator INSTANCE = new NameGenerator();
    /**
     * Shared by every instance. Each constructor call assigns a new set here, so a reference
     * obtained earlier keeps pointing at the older set.
     */
    public static HashSet<String> heroNames;
    /**
     * Holds the trimmed gamer tags. Tokens that occur more than once in the literal, such as
     * Aries., are stored only once.
     */
    public static HashSet<String> gamerTags;

    /**
     * Splits on every comma and copies the pieces into a new list in their original order, without
     * trimming, so a token written with a leading space, such as OG.x, keeps that space.
     * String.split drops trailing empty pieces, so a,,b yields three entries with an empty middle
     * one, while a,b, yields two.
     */
    public static final ArrayList<String> splitCsv(String string) {
        ArrayList<String> out = new ArrayList<String>();
        String[] tokens = string.split(",");
        for (String t : tokens ) {
            out.add(t);
        }
        return out;
    }

    /**
     * Rebuilds both static sets from scratch each time it runs. Calling it again discards what the
     * sets held, and anyone holding the old references still sees the old contents.
     */
    public NameGenerator() {
        super();

        // Fresh sets are assigned before filling, so names from an earlier construction never mix
        // with the new ones.
        heroNames = new HashSet<String>();
        gamerTags = new HashSet<String>();

        // Every piece of this concatenated literal except the last must end with a comma. Without
        // it, the last name of one piece and the first name of the next would join into a single
        // token, for example PyrisSinis.
        String heroStr = "Wander,Ender,Rapto,Chyde,Elude,Eralus,Helle,Socus,Krias,Niatos,Pallas,Pylas,Thon,Lampo,Mys,Denias,Daphis," +
            "Nera,Lede,Agape,Irene,Issa,Tonia,Xene,Timo,Niobe,Arope,Leto,Inessa,Pero,Cilla,Thya,Raisa,Augo,Ione,Bacis,Hylas,Pyris," +
            "Sinis,Scaios,Cleon";
        for (String str : splitCsv(heroStr)) {
            // The 41 tokens are all distinct, so the set ends up with 41 entries, the size that
            // randomHeroName bounds its draw by.
            heroNames.add(str.trim());
        }

        // Uses the same layout as the hero list: pieces joined by +, each ending in a comma, and
        // no comma after the final name L.I.S.Joe. A missing comma at the end of any piece would
        // fuse two tags into one entry.
        String nameStr = "IG.Emo.Betwy,IG.kaka.Betwy,Ocean.Tzy,VG.Ori,Serenity.Kaiyko,SAG.Redpanda.,IG.JT-.Betwy,Aster.Sccc,"+
            "LFT.Unknown-,VG.Yang,safe heal,YKW.Zyd.At,yonagi k,SAG.Flyby,VG.Dy,RNG.Setsu.Kappa,showuknow,iG.V.Beyond,"+
            "Avengerls.DESKA,anaapp,I - SEE,Bilibili.youc-,TNT.Wolfgang,Royal.S,KG.xiao,Sirius.Xcj,GUYS.Docres,Aster.BoBoKa,"+
            "Sirius.dolem,mtkja,Aries.Lww,Guvara,EHOME.I.z,- ah fu -,Revive.zZZ,RNG.Super.Kap,.LongGGG_,Fairytale.Pj,FTD.YRG,"+
            "LFS.sgr.Re0,StarLucK.sss,Avengerls.Exx,zdskl,Ocean.zc,Old boys.Zhou,EHOME.I.shiro,Agress,EHOME.I.,dy1294,StarLucK.,"+
            "bieka,GG.Ca,Newbee.Wai,Blaze.Kazz,TNT..73997,linsanity,GUYS.QY,Blood.ameri,SAG.OpGod.,JNova.Lyra,Ocean.X,tttttttt,"+
            "Sirius.Mad,EHOME.y`.TLC,Ocean.Fame,YKW.Ice ic,BurNI,.Mido,Y.S.Charon,cosmos,YKW.yoo,Aries.,Newbee.Y.,Blaze.X,Revive.lov,"+
            "kingd,ridosorido,Kamma.27,Wings.,KG.Fantasy,Ref:rain,iG.V.bo,VG.P.yo,Aries.phoen,phoenix,38918,J J BONE.,Aries.harutya,"+
            "@dogf1ghts,SangSa,Serenity.swag-,Nemesis. ,GLHF.,localisr,AlleN,dy3349,F YF..,SY-SIMP,gzotp,Vampire,Tommy Shel,Beginner,"+
            "Bhm.LFT3,DustybuleX,Tfs.Paparazzi,Shini,Wings.4,Meliodas,VG.R.everglow,The Crocodil,JMI.n,Newbee.Faith,.Lemon,(////),"+
            "WSTK.,kathars,`WebSteR-,DSpirit.tesla,LeGEnd,Sanshe,< blank,M.GodkA,Gekyume.LFT,StarLuck.,omoshiro,Nautil,Pzt.1,Sr.Kkk,"+
            "zhanshen,Bilibili.youc-,[P-] u r ,Dy64210,StopSland,A Song For Y,Mozart,Corey,Virus,DMG.x,Mufa-.2,Vampire.,JDNY.Momos,"+
            "SUFEI.,AZO 5,lichole,yyfyy.f. c,Lapras,FreSco, OG.x,Cyclone.ya,FF.2418612,maple,DrigCyfai,FC.A.Denkibran,EHOME.I.59,iRex.Kana,"+
            "Moriar,niceo, Flame,Stnnnnnnnnn,VL.Nephil,One mo,yyfyy.f. c o,pig..rrg,pos 1 ,mashir,5611988766265,.douyu674,Ice so,"+
            "11.Nov.,the answer,FTD.Za,FB.123,Mysong,SN.SK.zove d,ZAREK,Peru ,KAMI.SA,MRQ.Mangata,Burn o,ONEMOREST,Selfdiscipli,Blaze.,"+
            "dy5890856,Baby`Sinner,Forever,Destroy,Hai.VaMpcdX,cold m,1.Mor,LFT1.emouuu,cndotaho,Aries.Rico,-7694,ý f  Ý,Electric S,"+
            "US.Natsuki,P2W.3,Hinata,F&M.MILAN_GAGA,Misaka,yyfyy.f. c o,Horlo-,yabo981.v,Duebass,Molie,CXBZ.Be[A]tl,luoluo,Next.affection,"+
            "Notice.AUX,20050955,QM333,o[a]rfi,Hogwar,Favorite,Faze.Nii,hppfa,BK.CrowN,age.18,Aries.,Old boys.longdd,Zyq..,Faith_bian',"+
            "ShowS,alibaba,virus,TNT.I,ZE_RO.,Promi,dream ,FAFU.s666,SuFe.Su,PT.Arya,AA.Ronn,< blank,IG.BurNing,tt.wo,VG.P.Ju,yyfyy f. c ,"+
            "King Engi,MC.jim,Anesthesia.SmAs,SHABAK.,LFY.LPC,Loc.GOD Par,Adieu,MilesSolom,Dm_Dark,Noble,rubick,Bobo.Szj,shootaamd,WRYYY,"+
            "HiNaTaaaa,5611983354049,Conceit.,Coffee,xxhh.Hah,ROTK.,EC.zzz,Creat,CynAz,Skywor,1.pandaman,ZG.XN,wenji,YQYH.,cdsdwer. T,"+
            "STG.JJJJok,Focus on me`,Euphem1a,BDYZ.Hy,( . ),fubikisihasi,cydmw777,XlperTxT,FH.lifei813,1 only no ca,DCD.May,Wolf.Z.fgod,"+
            "US.ZXZ,671.Chen,2222222,Sunri,greedyp,SMT.Nanjo-,Poison D,Swust.,.fdu.H,Itachibjj,SX.lk,Philbe,zEx5.nightma, .CrazyIori,6IX9I,"+
            "Yuiii.,MGYD.0,SuperGLW,BSG.mido,Nigma.Miracl,Newbee.B.02,SZ.My,Oxyge,GNZ.S,M.C The M,NEUP.P!!!,kp(ode to pe,RB.SkaDi,"+
            "Philson.Pudge,Rvs`.MidRayy,mat.1,aiLIZI,BF.ka,kagura,..jndamowang,AA.Ronn,Cocon,UMR.Ho,lucifuck,BBBBB|r,spaaa,JR.smi,rap sta,"+
            "NMSL88.C O M,GC Ameam,Sleep,BoMID,sues.Asture,Gilgal,Sumail f,Ms.Gingerpos4,Heroi,XTb.I,Taichi.b1ng,Sketch Plane,Stnnnnnnnnn,"+
            "Dyr.bxc, jdhhhhhh,sweet swe,Faith.,DCD.Panda,n1gHtM@Re,4>5>3,Losa.,unkno,Comedi,Iceeeee,Joker,avoca,Lejos,TB.Lcy,Ikun.Jye,"+
            "@KINO,Shado,Villanel,heels,Haver,PSG.LGD.Ameame,FrsamaQwQ,Midori,FU CK Y,fervent,teach,Doppelgng,XiaoAgua,hammer.10k,"+
            "Alesund97,(90/48,niwaxixish,Mimimi,pig..yygod,Jyc666,Stefi Coh,OOF.Liang,Escanor,Fantuan.9,Pupil_Dota,TNT.num9527,Niklau,"+
            "LGM.Rreborn,DreamFutu,Team SP.Jewels,JueJi, Spb.symm,iCloud.LoY,gone too so,*Cinderella,G'StylEeee.Casi,Fearless Pri,"+
            "single bicyc,Evergl,Lady.M.,Dilraba,younger,dingdi,Banzi.Er,bat m,night,-rand,Aller,bakug,THU.Sora,Feiry S,Minior,"+
            "Jigglypu,IOD.MjNs,< blank,.Cine,ArMor.,glory.I,Tony Sta,Baby Five.,old.Porter'L,5611989779614,happy as fu,BD.Dtc,"+
            "wowdikei,Th.Ly,Shine.Collins,Elephant.Lsr,LOPY.Fatji,Le crépuscu,Sixone,TeamFG.GNL.,Secret.dre,YG.wk,Gothic19,"+
            "CoCola.G,mirro,jjtmac,phoenix,Misery,Funny Mud Go P,CHOSEN1,GTD.MoonDa,NCUT.Ryan,Electrocu,BET.820,DTR.desperado,"+
            "Caprico,yyfyy.f . c o,Gun&Rose,.bilibili,Noriko,HQMing,CY.ppppp,yy fyyf.c-om,N4NM.Killing sh,Storm.ra,Rh.xJ818,Aster.Snow,"+
            "HM.PA,Titan.Sol`,XSQ.Hence,Yaphe,Asuka,Shmil,.73446,TOP1.Ye,YE.ShiroYasha-,AT Girls.illm,ML.Yui,TG.Forever,"+
            "yyfyy f. co m,Bubbleg,JNU.Ginnnn,31145,Cold Summ,Zues.APEX,xiayi,UnCLo,topsont,BAB.Avrillmf,AB-g.,inui to,KFC.200,"+
            "UCoRE.gemini,kkkkkkkkkkkkk,Davai.41,Mercury.IISs,Monoto,LSF.Anub,Adagaki A,krohe,YE.shana,ATLANT,4###LFT,S ? W,"+
            "PGD.Kdd,DHY.DHY.pzg,SJM.1M14R,[] XG,  ..MELO,1.Haku,Kog..DotaHeros-,OB.YYF,HtpoF__,ThxMistak,F.N.A.,Trunks,"+
            "Serne,TT.Teboo,KKB.Fairyta,rotknb.c ,positive lan,Young.Raccoon,-----,SLD.e,TyrantNero,Polarized lig,Basterds.wsh,"+
            "Tv.yl,**.zxy,.Masker-, .Orange juice,ganba,LGD.dzg,Despicable.LegI,RDK.Lucky st,ATTENTION,Ronald,Starlig,*-Oo^-^oO,"+
            "Elizabe,VDuoBao.d,Immortal.Eagle,SWJTU.Monk,MDS.LibertyWalk,Tassad,AM.Ayi,Suda.,Thpj.,Silence,wenhanh,. 975,HsayL,"+
            "Dempulys,Luna.Aaron,Turni,BOT.Cl@nk,TG.Cha,||||||||||,Greedy_lo,MS.GodX,PSG.LGD.Suma,The Savior,ZOE.XZ,yLy.1221,"+
            "LCU.123,Lzumi19,Razor.,Puyuma,ROTK.CC,0.0.0,LXF.KTY,CYUAAA,Mashi,Dorom,keep ca,Silenceven,yzwdd,[M]emo,Masterp[I]e,"+
            "Ssssssssss,space,Sunday.123,yyyyyyxb,ice co,kyky.,lengji,PIOS.jw,zoeycha,ArtOf,Demon Hunt,yyjsa,LZU.TianDi,Batrid,"+
            "Bale.~,ShowFun,Ten-year Appoi,TD.stO,Axl.y b dj. b e,OT.S.xQ,The One,Seeee,SuFe.Corvet,WIN 20,MISSM,1761021..,feiwuzhihuijia,"+
            "PI.00,DCL.Orakki,PBR.Apric,AshenO,CG.Lll_Yyyyy,TM.sh,Hs.Nevermore,Ehomo.renko,nov998,Team Art.Njxs,Ismemories,TIAMO,xiaob,"+
            "Yamada,ssr.Lala,Fard.,TodaEri,FbCS.,yyfyy. f . c o,[!] _|(,RMGP.MA,Callme,Ayana,Koito Yuu,bilibili,CSLG.VG.G.,Chaenn,XsWl.zzk,"+
            "stardu,Dame da ,nve.Tsky,Monstro.AK,just pl,Inosaki Ri,TommyShel,AAAAAAAAA,Miyuki(*,Ginkgo bilo,CDB.pla,DCT.Mon5ter,BLT.Ele,Viole,"+
            "FLS.Maru-,5611984232240,Astralis.s,XQ.Aluza,PUCK YOU,yyfyy.f. c o m,5611981014157,lovemelov,BONJOUR.G20,kryst,Ref:rA,"+
            "zzzzZ.zz,Hsayli(,apl.da,remilia,sa bh=,Murasame,Night Watch,SuMmeR0,Dio Bran,Lxt.Salay,Nature.,Naehyun,..............,"+
            "BOG.apdr,CA.Duke,5611982573128,Lecem sequimur,Vience,LKD.Clown,Rider,Utsutsu.,Alpacino,Vanish,Kakarot,TH.Tzy,mAgi.,ESSG.ty,"+
            "PhanT,7 Bone(,Artistry,Hemiko,glcklich Spi,Asuka,The way so f,Smart boy,CSGO.CC,yyfyy.f . c o m,dayday,Amusi,UiYui 4,La Val,"+
            "Pretende,TF.Fzzz,Asuna,3T.hao.SY,CYaRo,Moooo,Luckily_GoD,YYXHY,Perhaps_Th,WP.pudge,Arvinh,All Things Fa,Sunday,My Ho,vampire,"+
            "ChosenO,MeThod.Alesso,NO_LATER,Giraffebab,Jack ,CQ.fleeti,MoooooOoooOOo,[Nc]_.Jmi,DK.Royal,HKT.Akari~,AGL.Pikachu,"+
            "Un.Amico,KD.Miracle-,TT.DDX,5611981002336,chaofen,Deicide.MorisOn,SCUEC.BP.,Come Monke,KHT.Dragon_L,GG.NBK,8500 ,DaNdI,"+
            ".KGP-Zxc,LZD.notechi,YT.Bri,oukei.,HK.Ke,Jasmin,HUGE C,thd.YouNg,GoZ.929601119,ni ma ,DDDD.vielen,IATC.Aoieyas,"+
            "MyFxxkingSw,DW.calm,aloner,[P1s]t0ssS.,Monstro.66,M.Pud,Last_dot,Alonecry,[-QHFZ] mis,NEWBEEEE,Go Dig,XSQ.BLUE,"+
            "NARUTO.holyshit,old_Wang,offici,GeM_o820,Ro[A]r dre,222222222,Sana p,Isolat1,FeelTrues,Call Piz,anzuW,DH.y`G,yyfyy.f. c n,"+
            "Vairava,LQ.NMSL,KG.john cena,4oD].AutoWin,Arthur.Sakuya,Immortal.Why,WHG.Astral,HSUA.No[o],N U I T,S[A]berShiki,"+
            "R.Y.AJSLA,.Haruka,SWJTU.,CMG.Qing,idkidcGT,paomi,Nuho.,Kevin080921,Karkas,carryWDN,GL.rainful,HTML.K.,firekitty,"+
            "VERMOU,Damage,[B]lack$he,rettttt,PT.Sna,.Verdic, Syru,MzZZ.SyO,Neptu,Yaphe,vessl,Slacker,ruiruirui,TIANc,"+
            "Misakiii,jG.hl.PuddiNG,CDUT.New.,SlyaerFla,TPCD.,Malfurion,tingbudo,M O.0 K.,Kylin,U'S.BIG big,4z.DD,Wings.,"+
            "CDUT.YAC.shy,312312,PSG.LGD.Ameame,Vashund,[]   ,Llys.Hazama,G6.yube,HANXIN,Love1sgo,Miu mi,10000000000,NDB.YugiBo,"+
            "ZHZ.BO,[MD].05,MG.Raymo,zzqdie c,ObliVioN,TTD.Da,[1qa.] [1qa,BAKIHAN,Angel :,[] [] ,[USB] DYGOD,Offici,GOOD EYE MIG,"+
            "TenDi,RC.windbell,FashionCat.,ChopY,BlueBerry Fay,DK.elemeNt,KennyS,Kriste,Envylo,5611981715144,Ridicule,lanseba,Golden,"+
            "[W G]1,Jackie L,StressA.,y.y.fy.y f.c.o,de800,railg,NNCN.ChosenOne,Ecupl.Anderill,cymsb.invoker4y,Trump's f,LSG.One ass mAn,"+
            "WHG..MesaBot,Combo.Garry,Lovel,CyberPuNk 77,S O G._DepthS,illusio,@.@EMINM,sunset.,xoustx6,Yoursoulsmine,Despicable Me,"+
            "1yaku,Slyyyyyy,.DEV.GAMI,Y Y F,Sweetb,CP.Collaps,[A].Z,Shabby.SYY,mdzz.,ONE.May J,Remember My Nam,-Jar d,aa9473766,"+
            "BND.DADAW,why so serious?,Sisyphus.,Stori,Qvod.,Letting,prinstar,happy to s,DH.Void,Shining,Unagi,loveuloveM,WifeSteal,"+
            "Dom1Nator,888888888888,Dogbee.,MS.NA,TGO .Alin,Kasugano So,gakki.y,Pione,[] [] ,Only Y,Judgeme,Ph0sphorus2002,"+
            "Sweety.yuan.,accompani,zhua.,SuFe. ,blich,Yxi.LP,AAAAA,ZNLC9.,Maybe,Mirror,-Mom1,MDZZ.Miracle,SkewLine,WuB.L,"+
            "VG.XXX,Vitas,[Aexxx] Drr,rua .GTzzz,KSL.Obssesion,Q7044227,[CHENG]n,rezzzzzzzzz,Chitan,yyfyy.f. c o m,jennyho,"+
            "Splitpus,.keaixia,Dailydance,TG.hy,Rampaging she,qiang,#sleepatfo,CHI D,DwT.DarLing,S. F.,ks.xyd,BestBigSh,Boomhl,"+
            "Hist.Halloween,**.567,Darkrai,DolgolD,WayTo,5611982056839,Fleeting_Centu,IP.G.,bus.190,ss.u1t,[~]  ,happy do,"+
            "WhotheF*kuthink,Mc.dickgod,Ki.Yuh,SLBS.xia,yyyxxx,guard.gua,NB.FRA,Biu Biu B,silence.Yg,POM  27N ,5611981074284,"+
            "[] Ram,Hence ,BND.Illid,April.,yabo981.v,Sky Blu,X-team.lingJTC,FBB.Q,2-1000 ,sasds,PY deal.GGW,iceiceice,"+
            "less is mo,USTB.namini,PE.LGD.AmeXm,Uesaka sumi,MMMMMMMMMe,LGD.S,LoNely_s,LWCXX.,BS..Wa,(>^^<,Silenth,"+
            "autolos,PokemonX.zzz,E M T,SMB.simmoe,-    ,Posipiec,FG.IISs,Macabr,nb.Topsong,BH.Allen_3,Salvato,"+
            "FOS.hehe,TSE.Bismark,. Hypn,KG.yun,fort ,Simple,Konosu,ImpCl,ZDL.LZR,-Recovering,-KASU,GodSwo,Bz_Boy_Milk,"+
            "hhhhh,Pawpaw king,FB.Sto,jDL.Tab,Reflec,Hammmmmmm,CNH.Asphyx,NIUQU.InMisty,ycyz.misa,b1ink,bufukanni,"+
            "Treachero,Exodu,Arovane,Im.Complex2-,unlim,Evil.spir,QS. OJBK,Love~Do,Amade,Artstyle,Schwar,[WGDSG] ,lover,"+
            "LyFamily.Ly.Eig,UCD.HTL.,FuAn.C,FB.PythonDu,NERV.,Viper.XNA,ONEMORETI,GGM.Leezy,ZengErMI,LandingG,suibian,"+
            "thatzmo,FCB.G,Muse.5378,Dragon Knig,ICARUS,Kranigl.,nmlgb.@7o,[H]ang,55551,Butaixi,5611983445087,TF.PeeKaQ,"+
            "DCL.rhy,HuoMaoTV.,EterNaL Ev,obemks,Mashi,KMP.Pup,ZE_RO.ignore,CiCo.AnXiang,Destiny,Fish.YEZI,Your.Daddy,"+
            "lcsal,CA.iceblinke,DG.DK,giaost,monst,Shout.,MMMMMM,luckY.D,Speed.Erica,csnb.,GB.icefr,[lai] dada,SHAZA,"+
            "`anKH.Chozen,all4win,Diamond.Aimer,203853,Dota_Hope.keen,happy do,Snow.Snow,aqours.rai,Catholic,Dance,"+
            "DX.Yg,EORI.MemO,Ambition.Sty.,nbaverygo,QclZd.Dead G,the s,StressA.,Leslie_,HEHE.HAHA,shuangan.,"+
            "Starry Sky ,Akatsu,faze ,NB.Aku ,lucypher,MC up,Arise,lmm0rta,Optimus Pri,YEZIyyyyy,Oldye,SFG.[Li]tchi,"+
            "HTD.milk,Herr Ch,DarrKi-,Yuesama,Eagle.jok,5611983936709,kikyo_dream,A-1.jojo,CBBJ.G,[]ddddddddd,"+
            "HELL.MeVi,Sleepy.,ImbaTV ,yibo3065.c,51TI9TI8,soul.dream,Africa B,ZiYvTara,PSG.LGD.Crooke,CSU.XP,Liber,"+
            "[...] ,Acharr,Finding Se,GD.WONG,Nishikino Ma,TGNB.(*,BDB.May,CDEC.ez,Memory ,30God,jjtmac1,[Fazze,Nakano Ichi,"+
            "FFF.Insane,CDKJ.Sim,Carl Do,LDT.Waves,TMK.0273,sapientdre,TUS.Christma[S],Excellent Mora,InferNo,.l33t.3,"+
            "RUSH ,[2__] YU,111111,P L A ,AraragiKissshot,Eachoth,Gyoza,Ptkd.Syr,GAYBE,biu biu b,ST.Kaguya,TT.B.876,"+
            "[] onLy,Kasode,Transparent,=yuki=,vAiLo,IceW.Cloud,TLF.Yu,SCW.qiong,Ferrari,Shado,Destin,frank,Empire.Mordrake,"+
            "Sion1996,vander,Alisa.Alisa,Dream Rap,wdnmd.,PKQ.Qty,-66185,Really go,Hold the doo,KMYZ.,OTK.Latale,Proget,"+
            ".focus.WW,Shine.14,Qugod19,AE.Floss,CD2H.,OT.CrazyLOVE,KillerA,Honey.1,Cc.Tarak,icoke,OGD.Swee,FFMD.J,Atmet,"+
            "What's ,N_pumpk,cit.Naodai,PWB. ,GS.Vanros klo,Star B,YapzOrFyGhCr,NICK!!!,GC.J.,19732 bilbi,____.,LongDD.kill,"+
            "Sxy.S,Sy.LovEr,So far aw,TL.HeA,LoA.Puzzler,Micha,Fish.,Carry,yamika,Skadi.Yuki,Heres,BEV_huii,Go1ho,"+
            "sSan1,5611981392568,adu.kato,KillingStorm.Da,332112345,HP.Fate340,NTG.-SxM,NightEvles.,T.D.riot,DouB.,"+
            "lookfortr,Vitas,Shine.Jeezy ,Lucif,< blank,Bot Cha,Puck yo,rick-diculo,Carry or carry,LGD.Neym,LinusLoelig,"+
            "FOD.Fa,nickkk/,Carry So Hard,asphys1a,.HayRa1n,QQDOT,abagunfr,jiand,Messier.Bk2,Mars.,QUG.Kylar,Kirara.,"+
            "SFmustDy.,347(308/50,-Ask-,EA.BurdeNing,G.E.M.,Pavemen,EOH.destroyda,Wake U,LGD.xxxx,dacai,Kol.XdM,yabo1079.com,"+
            "DDDDDDDD,[EA?] [EA?]DAWN,Avo.Juice,iGFans.,TL.a'm,44445,McPay.,Varis,CARRY ON FOR H,Secret Sto,Snake,"+
            "Behemoth,BWES.py,Soga.,Kobe Brya,Se7enDem,PSG.LGD.YiM,Ag.pet,Forever.4mE,D.C.T.BoBoHuang,lgd.d,Morningst,"+
            "tashu,Chaos,Legend,XGTM.,Sylar,LT.Rtydream,Kobe Brya,Turambar,FX.CJ,Team|L.Cain,Despacito,Probably,Magic.FIre,"+
            "Asuka.Akatsuki,zzzzzzzz,SRD.X,ChuXinice,NEXT O,49568456456450,TCTC.PAPa,HatSuneMi,Dsfi.1,LIORF,Infla,"+
            "GH!PD.NND,Mikasa2,bilibili.,MaplesHa,lazy g,Scorpi,L.I.S.Joe";
        for (String str : splitCsv(nameStr)) {
            // Trimming collapses tokens that differ only in outer spaces. Peru with a trailing
            // space is stored as Peru, and both copies of [] [] with a trailing space end up as
            // one entry. Inner spaces, as in Old boys.Zhou, are kept.
            gamerTags.add(str.trim());
        }
    }

    // Picks a random hero name by walking the set up to a random position.
    public String randomHeroName () {
        // Counts how many names the loop below has already passed, so it equals the position of
        // the current name.
        int index = 0;
        // The drawn number is used as a position in the set's iteration order, not as a key. A
        // HashSet's order is unrelated to the order of the literal list, but it does not change
        // while the set is unmodified, so each position maps to one fixed name. For example, with
        // 41 names and target = 3, the fourth name iterated is returned.
        int target = f_2.l(0, heroNames.size() - 1);
        // Stops at the first name whose position equals target, so the walk takes target + 1
        // steps. A target of 0 returns the first iterated name at once.
        for (String name : heroNames) {
            if (index == target) {
                return name;
            }
            // Advanced only after the comparison, so the first name is compared at position 0.
            index += 1;
        }
        // Reached only when no position matched target. That happens when the set is empty or target falls
        // outside 0 to size - 1. Callers then get an empty string rather than null.
        return "";
    }
    /**
     * Gathers names by calling randomHeroName until count of them have passed the check on retArr.
     * For count = 3, a draw the check rejects does not advance added, so drawing continues until
     * three names have gone through b. A count of 0 or less skips the loop and returns retArr with
     * no b call. If the check rejects every name randomHeroName can produce, the loop never ends.
     */
    public a<String> generateNames (int count) {
        a<String> retArr = new a<String>();
        int added = 0;
        // added counts accepted names, not draws, so the number of iterations can exceed count.
        while (added < count) {
            String name = randomHeroName();
            // An empty string returned by randomHeroName goes through the same check as any hero
            // name.
            if (!retArr.h(name, false)) {
                retArr.b(name);
                added += 1;
            }
        }
        // Each call builds its own collection, so names returned by earlier calls play no part in
        // this call's check.
        return retArr;
    }

}
