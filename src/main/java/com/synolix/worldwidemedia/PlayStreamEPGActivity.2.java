package com.synolix.worldwidemedia;
import obfuscation.StringDecryptor;

import player.PlayerEventListener;

import android.app.Activity;
import com.synolix.worldwidemedia.util.Methods;
import com.synolix.worldwidemedia.util.PlaybackControlListener;
import java.net.CookieManager;
import java.net.CookiePolicy;

/**
 * Activity that also receives callbacks through the two listener interfaces. Its static fields are
 * set up once, in the block below, when the class is first initialized, and the JVM holds other
 * threads back until that block finishes. Reading THEME or logoIcon from another class is enough
 * to start it, so every decrypt call and the Methods call run on that first access, not in an
 * activity callback. If any statement in the block throws, initialization fails with
 * ExceptionInInitializerError, and every later use of the class in the same process throws
 * NoClassDefFoundError.
 */
public class PlayStreamEPGActivity extends Activity implements PlaybackControlListener, PlayerEventListener {
    // Decrypted string table; entry 0 holds the theme.
    private static String[] stringTable;
    /**
     * THEME is public and not final, so code outside this class can replace it after
     * initialization; the assignment in the static block only sets its starting value. Because it
     * is not a compile-time constant, other classes read it at run time through the field, which
     * initializes this class first.
     */
    public static String THEME;
    public static final String logoIcon;

    static {
        // The size and the indexes must change together. Every index from 0 to 212 is written
        // exactly once. An index of 213 or more throws ArrayIndexOutOfBoundsException during class
        // initialization, and a skipped index leaves that slot null. Adding a string means raising
        // this size as well.
        String[] ss = new String[213];
        // Index 0 is the entry THEME is read from at the end of this block. Changing what is
        // stored here changes THEME for every instance.
        ss[0] = StringDecryptor.decrypt("ScKit-993e73569a9353f59a97940b24098f40");
        ss[1] = StringDecryptor.decrypt("ScKit-f55f035031071ec94cf3b8795d449e69");
        ss[2] = StringDecryptor.decrypt("ScKit-8f0043f7363cfebb6871a86b067f02ac");
        ss[3] = StringDecryptor.decrypt("ScKit-e05f40aef4049761db628661d3bb271e");
        ss[4] = StringDecryptor.decrypt("ScKit-4aebc17c0072f04ad3e810484e7947f1");
        ss[5] = StringDecryptor.decrypt("ScKit-0152b8e423b3126f12b1c9c00c4aef08");
        ss[6] = StringDecryptor.decrypt("ScKit-bd0875b25c27b15b500bebb647c1623c");
        ss[7] = StringDecryptor.decrypt("ScKit-1cdf5fe763c573f251b7aab78b69ffc57cf41b734b71cc317c3a369c286f74df");
        ss[8] = StringDecryptor.decrypt("ScKit-610b3da0a6bd92226fdabb8ede09abb7");
        ss[9] = StringDecryptor.decrypt("ScKit-450e8711ac36d7899ef48de727550e14");
        ss[10] = StringDecryptor.decrypt("ScKit-157f1f8f122e7fe5f880ad7c0236e7fd");
        ss[11] = StringDecryptor.decrypt("ScKit-404c9b212e80aeddaba72f35f3f1ce3f");
        ss[12] = StringDecryptor.decrypt("ScKit-c3a1d53e4fc2cd677cd8898af3c54c17");
        ss[13] = StringDecryptor.decrypt("ScKit-7f72115a77981f3cc59058e1038f77e1");
        ss[14] = StringDecryptor.decrypt("ScKit-4a8cdf5815187d060500068d2eab3519");
        ss[15] = StringDecryptor.decrypt("ScKit-67fb022edcad9744b1c6e55ab2bf1817");
        ss[16] = StringDecryptor.decrypt("ScKit-18db97672fa7614b7576ae0e7ecce6da");
        ss[17] = StringDecryptor.decrypt("ScKit-b316a92d2eb5fac379d6284f578eb2b2");
        ss[18] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab84c5b046e9655d8c3c78aa640309b44400808cab868af5deb5883e6f8ebafd426");
        ss[19] = StringDecryptor.decrypt("ScKit-772549865a2d37b128c3f74c8515eec1a56c23c936b985e06de7bea796893032");
        ss[20] = StringDecryptor.decrypt("ScKit-e0ea76c3c8cc27a990c3a65cf0b89ddf");
        ss[21] = StringDecryptor.decrypt("ScKit-fe98a4c9a3bfd03b10f4b6a9ae1af6a7");
        ss[22] = StringDecryptor.decrypt("ScKit-fdc5378f019fa4fd66ac65f9baef4469");
        ss[23] = StringDecryptor.decrypt("ScKit-db3401a1ec862eabb6dc15cd88d4ea1b");
        ss[24] = StringDecryptor.decrypt("ScKit-c7ffaf83d7142c2eeb0f07d30430057fcbab02530455e0db64749c74f6581e42");
        ss[25] = StringDecryptor.decrypt("ScKit-9bbbf994cb719e85da223b16235f882d");
        ss[26] = StringDecryptor.decrypt("ScKit-d6a3a9993591b63e5413c7401dbd614d");
        ss[27] = StringDecryptor.decrypt("ScKit-01d1fce2fbc3d9649b5ddf20cc9e085f");
        ss[28] = StringDecryptor.decrypt("ScKit-daf0981c3eeb98f0e265f82fe1ef6929");
        ss[29] = StringDecryptor.decrypt("ScKit-2aa1bac98317cf19418c7b3e087c6c0e");
        ss[30] = StringDecryptor.decrypt("ScKit-149745935e992519fae381b6b85484da");
        ss[31] = StringDecryptor.decrypt("ScKit-7e1e37eb8760152d7eed266e6d11161a");
        ss[32] = StringDecryptor.decrypt("ScKit-228d2bb97a48961eb56afc7ec23048d7");
        ss[33] = StringDecryptor.decrypt("ScKit-6183349044e9c97007f54c3d5ede53d0");
        ss[34] = StringDecryptor.decrypt("ScKit-382c9eaf919c7788a11c7d19b2780c7f");
        ss[35] = StringDecryptor.decrypt("ScKit-dda18854987c3a4e7f55e151f66334d3");
        ss[36] = StringDecryptor.decrypt("ScKit-f7a42629c55d3b0e4386d632ad1f5c71");
        ss[37] = StringDecryptor.decrypt("ScKit-b91d2a5084916a5231a493c128069b7c");
        ss[38] = StringDecryptor.decrypt("ScKit-c414f8a4cce8dca88b230f81ffffcf3d3ec9af72c27c7d3c1200ace46fd74c07");
        ss[39] = StringDecryptor.decrypt("ScKit-e9f2535867328d7776a93bb7a95032ab");
        ss[40] = StringDecryptor.decrypt("ScKit-49814e5171c317779ae63994f92040c90b733cd816c917512d8f6da6fc71a630");
        ss[41] = StringDecryptor.decrypt("ScKit-e7b9e01693bdd75cac06d4d25954bb02c4c3b36940162da6eafae11919ea39cb");
        ss[42] = StringDecryptor.decrypt("ScKit-caa890f55e19456d4ea54903ea93220f5283ed878ac894f714722995373c4d74");
        ss[43] = StringDecryptor.decrypt("ScKit-93379d1fe8f1a2e2a89e136bf0bbcb24");
        ss[44] = StringDecryptor.decrypt("ScKit-68113ad424d5b4e1fa7417327639b19d");
        ss[45] = StringDecryptor.decrypt("ScKit-189acea3fcb3aa4ef0ada50acb3a5b1a");
        ss[46] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab898041d313b4bb044570abe5708cb3663");
        ss[47] = StringDecryptor.decrypt("ScKit-3fe95e73f38b41824dd0aee881331feb");
        ss[48] = StringDecryptor.decrypt("ScKit-4af27a950389959186f2cd7070e43597");
        ss[49] = StringDecryptor.decrypt("ScKit-1798431462646c390614c970d592050b");
        ss[50] = StringDecryptor.decrypt("ScKit-688ef2a8512417294001c710bc4ed0cfc3c0224d35c1e1a986f48084f8c40a2c");
        ss[51] = StringDecryptor.decrypt("ScKit-b3e4d2c6d70cf1ad5ccf5553c861769af8aa06bacff29ffceb6d66f033f6a8f4");
        ss[52] = StringDecryptor.decrypt("ScKit-5f958d8cdb78474451eda6e028919dcf");
        ss[53] = StringDecryptor.decrypt("ScKit-7d3588bc711fbca7d1b13c3e7e56e1db");
        ss[54] = StringDecryptor.decrypt("ScKit-b8dff86ccd04412b2c9cbd297ad390b3");
        ss[55] = StringDecryptor.decrypt("ScKit-fdaaece93d369a5326f04cc4b8ed94c3");
        ss[56] = StringDecryptor.decrypt("ScKit-778e1809af7b276d56ad853ae7e584c07ca861c216ebdd57849d3a6de94c346a");
        ss[57] = StringDecryptor.decrypt("ScKit-13883ba92e0b1cb2494aeaf73a25dd00");
        ss[58] = StringDecryptor.decrypt("ScKit-e9a44b8858b123ec12c93df5fe293687");
        ss[59] = StringDecryptor.decrypt("ScKit-009e949f8f9e06d6273651aefc89fdf1");
        ss[60] = StringDecryptor.decrypt("ScKit-852a927e4c8c725c6ba23991ac3988a5");
        ss[61] = StringDecryptor.decrypt("ScKit-6dee857c85860a5775d24c2671f9dfb7");
        ss[62] = StringDecryptor.decrypt("ScKit-d584feccd55fee4e61159101c5f34ffd");
        ss[63] = StringDecryptor.decrypt("ScKit-2c31c444776c3589a01360f55b1344be");
        ss[64] = StringDecryptor.decrypt("ScKit-bf9da429247e9e0e6e06476a901ffe67");
        ss[65] = StringDecryptor.decrypt("ScKit-224c06581f8afdc0c0d0fbdaf589e24852da8815a2e3514d744bfd9b0b923b34");
        ss[66] = StringDecryptor.decrypt("ScKit-b5f88139d1756ed521d4b0de134b9346");
        ss[67] = StringDecryptor.decrypt("ScKit-1677af5e66f2cea47c7859de93a310e20514ad1514a47abf36e83ed55846f2ae");
        ss[68] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8d3ae918861e5dc26e7735d0ea2a1c894aec5913d1155e046df9db12d402dcd0f");
        ss[69] = StringDecryptor.decrypt("ScKit-e316b853670317e2198578862f09563c");
        ss[70] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8718cf1576e4c61de9b7cd83769596a1bb1bc29f6e2c8b09dd9eb058c8b9e6cea");
        ss[71] = StringDecryptor.decrypt("ScKit-6b5ebc3d93cf1719dd5015322a8a5db6");
        ss[72] = StringDecryptor.decrypt("ScKit-c2ef53b1259991f3a9cbc045f644c8e2");
        ss[73] = StringDecryptor.decrypt("ScKit-b314e1927068a8babf6fc4688e180226");
        ss[74] = StringDecryptor.decrypt("ScKit-4b09462b1368bac668798e40dc5eb412b1e83cdabbd34586e896d2408eab6987");
        ss[75] = StringDecryptor.decrypt("ScKit-3dd4de32ab74b8dff8a4d503003f603c");
        ss[76] = StringDecryptor.decrypt("ScKit-58298b8a2c3b028d79f6fcf16f703cf2");
        ss[77] = StringDecryptor.decrypt("ScKit-f8aa3712eefa6728fc23dddbef49afedf5c00782be64451bb83191482e3b5bfd");
        ss[78] = StringDecryptor.decrypt("ScKit-3a4894fe739131e00e02456d06dcf451b1ffc55753088bebb3b46db341ec5297");
        ss[79] = StringDecryptor.decrypt("ScKit-a60bc30764f747428e618787bf28ec0c");
        ss[80] = StringDecryptor.decrypt("ScKit-719dad78e3aed8cd44c0367367ce4b86");
        ss[81] = StringDecryptor.decrypt("ScKit-25be2e259f70a79e16debc10375ce9f6");
        ss[82] = StringDecryptor.decrypt("ScKit-125e3f7134afea31ed3794696b3b7b19");
        ss[83] = StringDecryptor.decrypt("ScKit-f864d5632a238887c2b775ea0560ec4a");
        ss[84] = StringDecryptor.decrypt("ScKit-bb300261f33f86cf4b775364289f11af");
        ss[85] = StringDecryptor.decrypt("ScKit-a8037828fcefe6871936d12bb2aaea6e");
        ss[86] = StringDecryptor.decrypt("ScKit-ef626739fa754770e1553fcae27f4524");
        ss[87] = StringDecryptor.decrypt("ScKit-42f045179489e7cebc7f3f5459baea9f");
        ss[88] = StringDecryptor.decrypt("ScKit-6b8fc71af2f8bdf4d77ebca851113ce5");
        ss[89] = StringDecryptor.decrypt("ScKit-1667f479fd302b124199a47b0fc0a823");
        ss[90] = StringDecryptor.decrypt("ScKit-07e9280e5d9c1b2a11f4966435f51bfa");
        ss[91] = StringDecryptor.decrypt("ScKit-5d496202368cdaad4ee3b4d1a0b395d5");
        ss[92] = StringDecryptor.decrypt("ScKit-06dbb702752f2d5dc310b6606676ce51");
        ss[93] = StringDecryptor.decrypt("ScKit-6ca97fbc7f34094b9a82907eb622ea2a");
        ss[94] = StringDecryptor.decrypt("ScKit-d13a6071c7c7ba19df033f3afe438455");
        ss[95] = StringDecryptor.decrypt("ScKit-5629b743a67748a86b67ac177d552bfa");
        ss[96] = StringDecryptor.decrypt("ScKit-cc3f196b015a8645d21de54e4de913ee");
        ss[97] = StringDecryptor.decrypt("ScKit-7acb8989ab8ef6f57c4398a98853b69f");
        ss[98] = StringDecryptor.decrypt("ScKit-d2a5e446504a341f788a04e248085ab4");
        ss[99] = StringDecryptor.decrypt("ScKit-1c364e747e78f036cc03cefb63b14992");
        ss[100] = StringDecryptor.decrypt("ScKit-97aec12c2af1d87a0752ff1883ea50ea8b58ea12918d7af7a4c1a427f952ae59b8e3879dcc8b0c890763c9339afc3784");
        ss[101] = StringDecryptor.decrypt("ScKit-2143e1d021bca8af77c83510c3a58cc1");
        ss[102] = StringDecryptor.decrypt("ScKit-4cca6718fc9d4d353bf8ed7ea5d7bb21");
        ss[103] = StringDecryptor.decrypt("ScKit-456163f55f44c535a2af908a900c9f81");
        ss[104] = StringDecryptor.decrypt("ScKit-f987d06180847f6b55c8acfc5a733cd3");
        ss[105] = StringDecryptor.decrypt("ScKit-d8d709c4e2870417d26d8ac3eced710a");
        ss[106] = StringDecryptor.decrypt("ScKit-1ab12c3c20eb234bedad6b1c68085eb8");
        ss[107] = StringDecryptor.decrypt("ScKit-873b2cb0b525a3d385bdf60d23e6a77132d736a509310a2c6c0d19cf2c6b4933");
        ss[108] = StringDecryptor.decrypt("ScKit-8ee50b06d385ac466127a10d4a5e6049");
        ss[109] = StringDecryptor.decrypt("ScKit-9adc5fcf3a02d635814bb96b6984b4ed");
        ss[110] = StringDecryptor.decrypt("ScKit-f45bd44c034310bb969a0effda871dc5");
        ss[111] = StringDecryptor.decrypt("ScKit-1b185f8f3a5455e22364ace4c39ab282");
        ss[112] = StringDecryptor.decrypt("ScKit-480b8ea16b134822ae75230bfb556b74");
        ss[113] = StringDecryptor.decrypt("ScKit-f4857528277ed4a6bc77948a74bd2d59");
        ss[114] = StringDecryptor.decrypt("ScKit-eee5beac00055094a15254418b90b177");
        ss[115] = StringDecryptor.decrypt("ScKit-335097c758b46a42d3da22b27d435c6b");
        ss[116] = StringDecryptor.decrypt("ScKit-017b4ff36b1b7aad75d5c2bd2df525d0");
        ss[117] = StringDecryptor.decrypt("ScKit-cabeea43390bb68c5a54328276b30466bc2ed426b21e64787da0bfd7e871583d");
        ss[118] = StringDecryptor.decrypt("ScKit-0fae2a35f72f74ca90d6b50b48a69a3ff3335d0778fc3ca617d8fbb9b1bf349f");
        ss[119] = StringDecryptor.decrypt("ScKit-bd02fc37581c69ca98a1e07faa805364");
        ss[120] = StringDecryptor.decrypt("ScKit-273a7a27d428da5ee0311af192bd8e8ffb51a16e5a63d3cb7e4194075168c7b8");
        ss[121] = StringDecryptor.decrypt("ScKit-1e4f5a358c1a19f52377684ffd8156127cf41b734b71cc317c3a369c286f74df");
        ss[122] = StringDecryptor.decrypt("ScKit-5defb7ac73bedf054319a0908beca1147cf41b734b71cc317c3a369c286f74df");
        ss[123] = StringDecryptor.decrypt("ScKit-b235a834a2506ac1e8e93dfd5feadd01");
        ss[124] = StringDecryptor.decrypt("ScKit-06fa7b579d997203f1206eab7f3495bb");
        ss[125] = StringDecryptor.decrypt("ScKit-c52fb3a06f5a9e5aadc9e2b3eba54374d74d6a3358b2b0927b1bc10016537379");
        ss[126] = StringDecryptor.decrypt("ScKit-1d5138d4c50c9693d0ec4f05316b9253");
        ss[127] = StringDecryptor.decrypt("ScKit-b666f49abd3340bd5de77406e59a11e07cf41b734b71cc317c3a369c286f74df");
        ss[128] = StringDecryptor.decrypt("ScKit-a2179140ec7699741555ceee8a4480e07cf41b734b71cc317c3a369c286f74df");
        ss[129] = StringDecryptor.decrypt("ScKit-19e99d81f428eaf0424bbef1a41bc8fd");
        ss[130] = StringDecryptor.decrypt("ScKit-a4df7939f1353f7fe6d5c71c50c27bd8");
        ss[131] = StringDecryptor.decrypt("ScKit-a84fe2219ae2aea78710505ae4a45293");
        ss[132] = StringDecryptor.decrypt("ScKit-04431b6c6a35d907c51dc31ee8022b3bab15e65a8641c589b8e8a36940ca38c5143d99979e561a078024b87eb82ecfe7");
        ss[133] = StringDecryptor.decrypt("ScKit-64f6ef7079bec5bd55899ef7c3475accb19b486857dec8adb8c846fd335c570d");
        ss[134] = StringDecryptor.decrypt("ScKit-88fcd287693d7cb0a7c5dc685d5d26b024148ffca8dc745940a4e8ac0c81743f");
        ss[135] = StringDecryptor.decrypt("ScKit-6f0e8a32bd626b4fdc3d144fef7f8d47");
        ss[136] = StringDecryptor.decrypt("ScKit-05e7a9a32f8f743b9b25b7d3e71b5dfa");
        ss[137] = StringDecryptor.decrypt("ScKit-d6e2971c7ac091c3d44098f7b358badad5b2a65a40515eb4ab9c403335ca1b69");
        ss[138] = StringDecryptor.decrypt("ScKit-2f0ecdc45ff93a1840044853262b5304");
        ss[139] = StringDecryptor.decrypt("ScKit-4abec6dbf719b5fb84da63f681bf3e59");
        ss[140] = StringDecryptor.decrypt("ScKit-44f437e17b53b6c2bf0ff16ee9220accd46b461b745de6200ad7c5a80ca2cbdca3cfe8fdae0b76883bc46fed39d6ca15");
        ss[141] = StringDecryptor.decrypt("ScKit-417a8302aa511ecec82c0bc51b362c23");
        ss[142] = StringDecryptor.decrypt("ScKit-7a939c0307e180e99615d7108e74fd91");
        ss[143] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80f270f9afb82068c7014b4b4ae5980f0358e1feb85dfda0b455f252cb42bea60");
        ss[144] = StringDecryptor.decrypt("ScKit-ef814f71cea16184dc8172a318a1c99bd7f0a6660857f0690f927cef744c7e6f30f6f295219c112c29e40a0655046539");
        ss[145] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80f270f9afb82068c7014b4b4ae5980f019a1f836f1c7d15dd0c3380f5edb4d75");
        ss[146] = StringDecryptor.decrypt("ScKit-a249b1d4fd25cab1d980fda9032a76e7");
        ss[147] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab8bf236beb48ca7f6251a7c1bb23eac47c9cb6b3aeea403f63be549c5ddc92e0e6");
        ss[148] = StringDecryptor.decrypt("ScKit-45f51c3601cc5ddd2ba8b896cb6e3f0c");
        ss[149] = StringDecryptor.decrypt("ScKit-66bd2cf851a393bd065ba0dbd4613a24");
        ss[150] = StringDecryptor.decrypt("ScKit-3be218756a3cf76161bca260edc54ee5");
        ss[151] = StringDecryptor.decrypt("ScKit-b6d315da21f659091464fd940f906476");
        ss[152] = StringDecryptor.decrypt("ScKit-6952e3f74c762d146e934c837eb8b3599d7f1bb921f481aaa818b83aa890ffab");
        ss[153] = StringDecryptor.decrypt("ScKit-69455e30a84c1d79a7844aea3e23a2e47cf41b734b71cc317c3a369c286f74df");
        ss[154] = StringDecryptor.decrypt("ScKit-5cec898307f1b52655924cb0dea7923b");
        ss[155] = StringDecryptor.decrypt("ScKit-e8e0c8818bf65ba11ff50d829e0a1e2b7cf41b734b71cc317c3a369c286f74df");
        ss[156] = StringDecryptor.decrypt("ScKit-4c3406cd589ac5ffb49615f0be628bcc");
        ss[157] = StringDecryptor.decrypt("ScKit-bed350ecf72f2f689c00fae0d45859abfa04bf8b790f4b51c2c8ac8edfe4a90c");
        ss[158] = StringDecryptor.decrypt("ScKit-b93281c10b027ddc3708fc74ca6cc5d87ab804e5ce811771bc55ea25745a6ee8");
        ss[159] = StringDecryptor.decrypt("ScKit-60b052535d7458905ed2911b86920700cf162f25ff11ef22d839aaaceac35b1f");
        ss[160] = StringDecryptor.decrypt("ScKit-91bba189e483013e7a8c1c669bae9b9952724332099870df9385a10ba14e6b91");
        ss[161] = StringDecryptor.decrypt("ScKit-94f668a08c797ff9eb37d5c538cc512410100d266bc9a6426d596cf8f5100f5f");
        ss[162] = StringDecryptor.decrypt("ScKit-2fef4f1392d64abbf3724adc0d7197bd9e576d89ca477ac3f7750cca90e54bf3");
        ss[163] = StringDecryptor.decrypt("ScKit-5f10b4b89b6f0d3be48b5c14feb147177cf41b734b71cc317c3a369c286f74df");
        ss[164] = StringDecryptor.decrypt("ScKit-080dc623eaf80048386f8f7977aa21f059c247a7a006326f633755fa596b8aec");
        ss[165] = StringDecryptor.decrypt("ScKit-e48fdcc4f27054b18e1f3494dd4cfcaa");
        ss[166] = StringDecryptor.decrypt("ScKit-fdc01e4bd10560ddc4a48dda6e24f45f");
        ss[167] = StringDecryptor.decrypt("ScKit-216c375e03cdeb1fb122fd1c3641bcd0");
        ss[168] = StringDecryptor.decrypt("ScKit-95f01a6a6e902b92c66d358951cf3ab80cc7d9bc61e24c73486457631fa185670514ad1514a47abf36e83ed55846f2ae");
        ss[169] = StringDecryptor.decrypt("ScKit-f1709f79496f60af2cd5cd1ae6df5bbd");
        ss[170] = StringDecryptor.decrypt("ScKit-4e05eddf33634f7712e33522e25132ca15e95dcc29870094555b726c30d4232a0012153342ffca64834c02b853bbdb5725c8dbba8614f93ed3771355fa75be5f56d378942cdac09070ffa74b046882a6");
        ss[171] = StringDecryptor.decrypt("ScKit-23d52cc69bc1623977c8df388d67afe7");
        ss[172] = StringDecryptor.decrypt("ScKit-75b8235f845f4a67e7e2db13c61a57b0");
        ss[173] = StringDecryptor.decrypt("ScKit-5e89658538a47847d28ddc70b9e4ce01");
        ss[174] = StringDecryptor.decrypt("ScKit-ee705e2bd9b2537a7565869d32fc0f76");
        ss[175] = StringDecryptor.decrypt("ScKit-d42baaa95cc5682a61d8d1f2ef32a2b7");
        ss[176] = StringDecryptor.decrypt("ScKit-7b93aa73336cc23da886625164365c19");
        ss[177] = StringDecryptor.decrypt("ScKit-f4ce6cd75fe72841275bb74d85f12b2e");
        ss[178] = StringDecryptor.decrypt("ScKit-a21661512c88a85bf8f736fbd2264b9e");
        ss[179] = StringDecryptor.decrypt("ScKit-e9d96fb898440cd76311f0614ee30a64e9b6e884dcf1db05f1d90777bb5cba79b6182c81e06a84309bd0beccd4ffe56b");
        ss[180] = StringDecryptor.decrypt("ScKit-96b82f6cfc16d39e6955cbf12b0933dcbfd4e6adef8e0f68e1fbaae91fd41158f225ff235c19456d969b20efc54e0e3f");
        ss[181] = StringDecryptor.decrypt("ScKit-96b82f6cfc16d39e6955cbf12b0933dc689a5bdfe2a92d297668cc14e82233804e39cbdce1ec0fab5691d00c7b6bd7c4");
        ss[182] = StringDecryptor.decrypt("ScKit-a7b284ff489a2444e09b1a4fc6b15ea4");
        ss[183] = StringDecryptor.decrypt("ScKit-1c0db684a1073898bd8ed07badbd0304");
        ss[184] = StringDecryptor.decrypt("ScKit-b8c07cfb2c82321f25ff153773c67fd44af6afc70ddca76afc1200bd7e3ceb17");
        ss[185] = StringDecryptor.decrypt("ScKit-4af6afc70ddca76afc1200bd7e3ceb17");
        ss[186] = StringDecryptor.decrypt("ScKit-3bfd55df265b50f3097545f0582dab962c2bdc4fc1b7badc546cdab9ddba321a");
        ss[187] = StringDecryptor.decrypt("ScKit-5b8a07fcde4292d5c2618d56940e8e26");
        ss[188] = StringDecryptor.decrypt("ScKit-38dc85fd756a6aebabc21917ab2a3c85");
        ss[189] = StringDecryptor.decrypt("ScKit-633eaeb60b8edf177800d2959e4926bde73115bb7bb043860479e17f94078c4d");
        ss[190] = StringDecryptor.decrypt("ScKit-043df4f9f0c66750dc38597ae662d4c8");
        ss[191] = StringDecryptor.decrypt("ScKit-6103e8078bbf6368864ec2eecc166678");
        ss[192] = StringDecryptor.decrypt("ScKit-766378a448200ff59137ef2af83fc6f5");
        ss[193] = StringDecryptor.decrypt("ScKit-a92588cff5ffdae99cc5bcfce3915b30");
        ss[194] = StringDecryptor.decrypt("ScKit-e70dfdfc26e3c474750eb36e087ee970");
        ss[195] = StringDecryptor.decrypt("ScKit-7c895316a48c523655f1b818f33cfa73");
        ss[196] = StringDecryptor.decrypt("ScKit-993483a65c391534a17c7f1fb1ac3e0f");
        ss[197] = StringDecryptor.decrypt("ScKit-adffaab3096689bb79adfd30f6e7cab4");
        ss[198] = StringDecryptor.decrypt("ScKit-f5b30b894eed4677617fd9272d7f07f9a8829282141920816e15c515972bc97e");
        ss[199] = StringDecryptor.decrypt("ScKit-aa2db19df0f6f06522e390fddad837d7");
        ss[200] = StringDecryptor.decrypt("ScKit-51eca1353e78717d9ba2f0d7d256d158");
        ss[201] = StringDecryptor.decrypt("ScKit-b9549a8f00147b1d655ad058ed6a2098");
        ss[202] = StringDecryptor.decrypt("ScKit-f8aedc5580d40ae12535331e69066643");
        ss[203] = StringDecryptor.decrypt("ScKit-52e1f67824405e4a723ac7bb00c28482");
        ss[204] = StringDecryptor.decrypt("ScKit-c40f40a6701ca2bea3d7f1794a69859f");
        ss[205] = StringDecryptor.decrypt("ScKit-c29f08cf3af46e090542b1294dd46a165e2cea2b0ce4b96447037d3a32cd73ea12b58bf98727b8c2c77718aaed57f37a7cf41b734b71cc317c3a369c286f74df");
        ss[206] = StringDecryptor.decrypt("ScKit-3b5c30f9fe05ed483a7a03ab3ffadd24730717648f3bf6960c0c208ad4bdfcf56d47de9215de7d2996b87533b8f28985");
        ss[207] = StringDecryptor.decrypt("ScKit-d9bbb89f1a697cf872ecdd89293d2077");
        ss[208] = StringDecryptor.decrypt("ScKit-c414f8a4cce8dca88b230f81ffffcf3d58eb62e9ab36ccdc3e2a756d66422cd9");
        ss[209] = StringDecryptor.decrypt("ScKit-a25629e7595fe3509791fef5386c56cd");
        ss[210] = StringDecryptor.decrypt("ScKit-087885d5aa483071e42a175e75f752d5abf87c27db39eac8996554cb7ea43fb3fd29e3fd0a295d6860e1e6d9c079c23d");
        ss[211] = StringDecryptor.decrypt("ScKit-ed4e266c3d3a979d3efc314e0a4285d9");
        ss[212] = StringDecryptor.decrypt("ScKit-d6516c62ba79b29306637a5252afbbbd");
        // The local array is filled completely before it is stored in the field, so stringTable
        // never refers to a partly filled table.
        stringTable = ss;
        // THEME is read from the field assigned on the line above, so these two lines must keep
        // their order. Calling toString on a String returns that same string, so THEME is entry 0
        // itself. If entry 0 were null, this line would throw a NullPointerException and class
        // initialization would fail.
        THEME = stringTable[0].toString();
        new CookieManager().setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        // logoIcon is final and has no initializer, so Java requires exactly one assignment to it
        // inside this block; removing or repeating this line stops the class from compiling.
        // Because it is the last step, it runs only after all 213 entries have been decrypted and
        // THEME has been set. Although the field is final, it is not a compile-time constant, so
        // other classes read it through the field, and that read triggers the initialization
        // described on the class.
        logoIcon = Methods.getBitmapSizeKb();
    }
}
